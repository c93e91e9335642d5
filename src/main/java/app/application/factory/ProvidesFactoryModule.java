/*
 * Supplies a new LineNumberTree on each get; AppComponent caches it as the debug logging tree.
 */
package app.application.factory;

public final class ProvidesFactoryModule implements dagger.internal.Factory {
  public final ScopeMarker lifecycleModule;

  public ProvidesFactoryModule(ScopeMarker lifecycleModule) {
    this.lifecycleModule = lifecycleModule;
  }

  @Override
  public Object get() {
    app.log.tree.LineNumberTree debugTree = new app.log.tree.LineNumberTree();
    // This check always passes, because the tree was just constructed.
    dagger.internal.Preconditions.checkNotNull(debugTree, "Cannot return null from a non-@Nullable @Provides method");
    return debugTree;
  }

}
