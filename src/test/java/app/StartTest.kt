/*
 * Checks the app's start path under Robolectric: that the application object is set up (its
 * component, an RxJava error handler, a ForwardingTree planted in Timber) and which screen
 * MainActivity hands off to. launchMain builds MainActivity, pumps the main looper through
 * waitUntil until a started activity is recorded, and returns that activity's class name. The two
 * tests differ only in the prefs state before launch: with nothing stored it goes to onboarding,
 * and with a stored domain it goes home.
 */
package app

import org.robolectric.RuntimeEnvironment
import com.quaranix.mobile.main.Coyo4Application
import com.quaranix.mobile.main.feature.home.HomeActivity
import com.quaranix.mobile.main.feature.main.MainActivity
import com.quaranix.mobile.main.feature.onboarding.OnboardActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication() as Coyo4Application

    private fun launchMain(): String? {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ProviderInstaller answers from an AsyncTask thread through the main looper.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // waitUntil either sees a started intent or throws after 10 s, so this returns null only
        // if the intent has no component.
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun applicationStartsAndFreshInstallGoesToOnboarding() {
        assertNotNull(app.component)
        assertNotNull(RxJavaPlugins.getErrorHandler())
        assertTrue(Timber.forest().any { it is app.log.tree.ForwardingTree })
        assertEquals(OnboardActivity::class.java.name, launchMain())
    }

    @Test
    fun onboardedInstallGoesHome() {
        // A domain in the shared prefs is the only difference from the fresh-install case, and it
        // alone switches the handoff to HomeActivity.
        prefs().setDomain("example.com")
        assertEquals(HomeActivity::class.java.name, launchMain())
    }

}
