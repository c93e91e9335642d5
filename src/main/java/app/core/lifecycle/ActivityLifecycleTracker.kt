package app.core.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import app.core.storage.SharedPrefs
import app.time.Clock
import timber.log.Timber

/**
 * A class to track the lifecycle of the activities inside the app.
 */

class ActivityLifecycleTracker constructor(
  private val sharedPrefs: SharedPrefs,
  private val timeProvider: Clock
) : Application.ActivityLifecycleCallbacks {

  /**
   * The number of [Activity]s that was started.
   */

  var startedCount = 0

  /**
   * The number of [Activity]s that was paused.
   */

  var pausedCount = 0

  /**
   * The number of [Activity]s that was stopped.
   */

  var stoppedCount = 0

  /**
   * The number of [Activity]s that was resumed.
   */

  var resumedCount = 0

  /**
   * The number of [Activity]s that were started and not stopped yet.
   */

  var runningCount = 0

  /**
   * Called when an [Activity] was created.
   *
   * @param activity which was created.
   * @param savedInstanceState of the activity.
   */

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    Timber.d("Activity created: ${activity.componentName}")
  }

  /**
   * Called when an [Activity] was destroyed.
   *
   * @param activity which was destroyed.
   */

  override fun onActivityDestroyed(activity: Activity) {
    Timber.d("Activity destroyed: ${activity.componentName}")
  }

  /**
   * Called when an [Activity] was paused. If the current [resumedCount] is larger than this count,
   * we in foreground.
   *
   * @param activity which was paused.
   */

  override fun onActivityPaused(activity: Activity) {
    pausedCount += 1
    // Counts are cumulative and never reset, so this compares totals; e.g. 3 resumes and 2 pauses
    // log true, 3 and 3 log false.
    Timber.d("Activity paused: ${activity.componentName}. Is in foreground: ${resumedCount > pausedCount}")
  }

  /**
   * Called when an [Activity] was resumed.
   *
   * @param activity which was resumed.
   */

  override fun onActivityResumed(activity: Activity) {
    resumedCount += 1
    Timber.d("Activity resumed: ${activity.componentName}")
  }

  /**
   * Called when an [Activity] state was saved.
   *
   * @param activity of which the state was saved.
   * @param outState of the state.
   */

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    Timber.d("Activity saved instance state: ${activity.componentName}")
  }

  /**
   * Called when an [Activity] was started. Everytime an activity starts we increase the
   * [startedCount] and the [runningCount], and cancel all shown notifications.
   *
   * @param activity which was started.
   */

  override fun onActivityStarted(activity: Activity) {
    startedCount += 1
    Timber.d("Activity started: ${activity.componentName}")
    // Kept equal to startedCount minus stoppedCount; e.g. two starts and one stop leave 1.
    runningCount += 1
    // Clears every notification of this app on each activity start, including moves between the
    // app's own activities.
    NotificationManagerCompat.from(activity).cancelAll()
  }

  /**
   * Called when an [Activity] was stopped. While the [startedCount] is larger than the number of
   * stopped [Activity]s, an [Activity] is still visible.
   *
   * @param activity which was stopped.
   */

  override fun onActivityStopped(activity: Activity) {
    stoppedCount += 1
    // Evaluated after this stop is counted, so it is true only if another activity remains
    // started.
    Timber.d("Activity stopped: ${activity.componentName}. Is visible: ${startedCount > stoppedCount}")
    // No lower bound; stays non-negative only while each stop follows its start.
    runningCount -= 1
    // The last time the app was in use, read by the reload check on return.
    sharedPrefs.setLastUsage(timeProvider.now())
  }
}
