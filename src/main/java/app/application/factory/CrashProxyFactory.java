/*
 * Supplies a ForwardingTree built around the Logger from crashProxyProvider, ending in a
 * NullPointerException when the module or that Logger is null.
 */
package app.application.factory;

import app.log.Logger;
import app.log.tree.ForwardingTree;

import dagger.internal.Factory;

public final class CrashProxyFactory implements Factory {
  public final ScopeMarker module;

  public final javax.inject.Provider<Logger> crashProxyProvider;

  public CrashProxyFactory(ScopeMarker module, javax.inject.Provider<Logger> crashProxyProvider) {
    this.module = module;
    this.crashProxyProvider = crashProxyProvider;
  }

  @Override
  public Object get() {
    ScopeMarker module = this.module;
    // The Logger is fetched before either null check, so the provider runs even when module is
    // null.
    Logger crashProxy = crashProxyProvider.get();
    if (module == null) {
      throw null;
    }
    if (crashProxy == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "crashProxy");
      throw null;
    }
    // Each get() builds a new ForwardingTree.
    ForwardingTree tree = new ForwardingTree(crashProxy);
    dagger.internal.Preconditions.checkNotNull(tree, "Cannot return null from a non-@Nullable @Provides method");
    return tree;
  }
}
