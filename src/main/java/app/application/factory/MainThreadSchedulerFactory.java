/*
 * Hands out the AndroidSchedulers.mainThread() scheduler, which runs work on the Android main
 * thread, once the module is known to be non-null.
 */
package app.application.factory;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

public final class MainThreadSchedulerFactory implements Factory {
  public final ScopeTag module;

  public MainThreadSchedulerFactory(ScopeTag module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // A null module throws NullPointerException here.
    if (module == null) {
      throw null;
    }
    Scheduler mainThreadScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    dagger.internal.Preconditions.checkNotNull(mainThreadScheduler, "Cannot return null from a non-@Nullable @Provides method");
    return mainThreadScheduler;
  }
}
