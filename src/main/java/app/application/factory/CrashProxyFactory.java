package app.application.factory;

import app.log.Logger;
import app.log.tree.ForwardingTree;

import d.c.b_2;

public final class CrashProxyFactory implements b_2 {
  public final ScopeMarker module;

  public final f.a.a_2<Logger> crashProxyProvider;

  public CrashProxyFactory(ScopeMarker module, f.a.a_2<Logger> crashProxyProvider) {
    this.module = module;
    this.crashProxyProvider = crashProxyProvider;
  }

  /**
   * The Logger is resolved before the module check, so the provider runs even when a null module
   * then throws NullPointerException. Each call builds a new ForwardingTree.
   */
  @Override
  public Object a() {
    ScopeMarker module = this.module;
    Logger crashProxy = crashProxyProvider.a();
    if (module == null) {
      throw null;
    }
    if (crashProxy == null) {
      g.e.b.f_2.e("crashProxy");
      throw null;
    }
    ForwardingTree tree = new ForwardingTree(crashProxy);
    a.c.a.b.b.o.b_2.h(tree, "Cannot return null from a non-@Nullable @Provides method");
    return tree;
  }
}
