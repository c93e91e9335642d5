/*
 * Sets up the app-wide dependency graph at process start: onCreate builds the component, injects
 * this object's fields, then uses them for optional strict-mode checks, log flushing and activity
 * tracking. Activities later fetch their own component builder from the injected map through
 * getComponentBuilder.
 */
package com.quaranix.mobile.main

import android.app.Activity
import android.os.StrictMode
import app.application.factory.AppComponent
import app.core.FlavorConfiguration
import app.core.CoyoApplication
import app.core.flags.FeatureFlags
import app.core.lifecycle.ActivityLifecycleTracker
import app.log.tree.Flushable
import app.presenter.activity.ActivityComponentBuilder
import app.rx.RxErrorHandlers
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import javax.inject.Provider

class Coyo4Application : CoyoApplication() {

  /**
   * Keyed by concrete activity class, so a subclass needs its own entry.
   */
  @Inject lateinit var activityComponentBuilders: Map<Class<out Activity>, Provider<ActivityComponentBuilder<*, *>>>

  @Inject lateinit var logging: Flushable
  @Inject lateinit var applicationType: FeatureFlags
  @Inject lateinit var coyoActivityLifecycleListener: ActivityLifecycleTracker

  override fun onCreate() {
    super.onCreate()
    component = AppComponent.builder() //
        .application(this) //
        .flavorConfiguration(FlavorConfiguration(1)) //
        .build()

    // The lateinit fields below can only be read after this injection.
    component.injectApplication(this)

    if (applicationType.isEnabled()) {
      StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().build())
      StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().build())
    }
    logging.flush()

    registerActivityLifecycleCallbacks(coyoActivityLifecycleListener)
  }

  companion object {
    fun getComponentBuilder(activity: Activity): ActivityComponentBuilder<*, *> {
      // The !! throws if no builder is bound for the activity's runtime class.
      return ((activity.applicationContext) as Coyo4Application//
          ).activityComponentBuilders[activity.javaClass]!!.get()
    }

    /**
     * Runs when the class is initialized, so the Rx error handler is in place before onCreate.
     */
    init {
      RxJavaPlugins.setErrorHandler(RxErrorHandlers.DEFAULT_ERROR_HANDLER)
    }
  }
}
