/*
 * Starts screens from the held Activity and copies any given extras onto the intent. Debug is
 * pushed onto the current stack with a slide from the right. Onboarding and home start with
 * NEW_TASK and CLEAR_TASK, so they replace the task that was open, and their slide animation is
 * optional.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.AnimRes
import app.debug.DebugActivity
import com.quaranix.mobile.main.feature.home.HomeActivity
import com.quaranix.mobile.main.feature.onboarding.OnboardActivity

class ActivityNavigator(private val activity: Activity) : Navigator {

    override fun openDebug(extras: Bundle?) {
        val intent = Intent(activity, DebugActivity::class.java)
        if (extras != null) {
            intent.putExtras(extras)
        }
        activity.startActivity(intent)
        activity.overridePendingTransition(AnimRes.slide_from_right, AnimRes.slide_to_left)
    }

    override fun openOnboarding(withTransition: Boolean, extras: Bundle?) {
        val intent = Intent(activity, OnboardActivity::class.java)
        // CLEAR_TASK works only together with NEW_TASK; combined, they finish every activity
        // already in the task, so Back cannot return to the caller.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (extras != null) {
            intent.putExtras(extras)
        }
        activity.startActivity(intent)
        // The transition must be set right after startActivity to take effect; when withTransition
        // is false, the system default animation plays.
        if (withTransition) {
            activity.overridePendingTransition(AnimRes.slide_from_left, AnimRes.slide_to_right)
        }
    }

    override fun openHome(withTransition: Boolean, extras: Bundle?) {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (extras != null) {
            intent.putExtras(extras)
        }
        activity.startActivity(intent)
        if (withTransition) {
            activity.overridePendingTransition(AnimRes.slide_from_right, AnimRes.slide_to_left)
        }
    }

}
