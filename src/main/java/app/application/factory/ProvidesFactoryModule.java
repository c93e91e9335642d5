package app.application.factory;

/**
 * The module passed in is stored but never read when building the tree.
 */
public final class ProvidesFactoryModule implements d.c.b_2 {
  public final ScopeMarker lifecycleModule;

  public ProvidesFactoryModule(ScopeMarker lifecycleModule) {
    this.lifecycleModule = lifecycleModule;
  }

  /**
   * Each call returns a new instance.
   */
  @Override
  public Object a() {
    a.e.a.b.b.a_2 debugTree = new a.e.a.b.b.a_2();
    a.c.a.b.b.o.b_2.h(debugTree, "Cannot return null from a non-@Nullable @Provides method");
    return debugTree;
  }

}
