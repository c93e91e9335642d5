/*
 * Hands out the scheduler from RxJava's Schedulers.io() once the module is known to be non-null;
 * the module is not read otherwise.
 */
package app.application.factory;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

public final class IoSchedulerFactory implements Factory {
  public final ScopeTag module;

  public IoSchedulerFactory(ScopeTag module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // A null module throws NullPointerException before any scheduler is fetched.
    if (this.module == null) {
      throw null;
    }
    Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
    dagger.internal.Preconditions.checkNotNull(ioScheduler, "Cannot return null from a non-@Nullable @Provides method");
    return ioScheduler;
  }
}
