package app.application.factory;

import d.c.b_2;

import e.a.k_2;

public final class MainThreadSchedulerFactory implements b_2 {
  public final ScopeTag module;

  public MainThreadSchedulerFactory(ScopeTag module) {
    this.module = module;
  }

  /**
   * The module is only null-checked. A null module throws NullPointerException before any
   * scheduler is fetched.
   */
  @Override
  public Object a() {
    if (module == null) {
      throw null;
    }
    k_2 mainThreadScheduler = e.a.o.b.a_2.a();
    a.c.a.b.b.o.b_2.h(mainThreadScheduler, "Cannot return null from a non-@Nullable @Provides method");
    return mainThreadScheduler;
  }
}
