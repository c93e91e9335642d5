package app.application.factory;

import d.c.b_2;

import e.a.k_2;

public final class IoSchedulerFactory implements b_2 {
  public final ScopeTag module;

  public IoSchedulerFactory(ScopeTag module) {
    this.module = module;
  }

  /**
   * Returns the same static scheduler on every call. Only a null module makes it throw.
   */
  @Override
  public Object a() {
    if (this.module == null) {
      throw null;
    }
    k_2 ioScheduler = e.a.t.a_2.a_6;
    g.e.b.f_2.b(ioScheduler, "Schedulers.io()");
    a.c.a.b.b.o.b_2.h(ioScheduler, "Cannot return null from a non-@Nullable @Provides method");
    return ioScheduler;
  }
}
