/*
 * Tests the debug screen reached from onboarding. With a package installed under the name the test
 * uses, tapping the onboarding logo opens DebugActivity. Its fields show and write the stored
 * frontend and backend domains, its use-coyo button sets both to dev.example, and its login button
 * starts HomeActivity in a new, cleared task. Without that package the tap starts nothing and the
 * debug screen closes itself.
 */
package app

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import app.core.ViewIds
import app.debug.DebugActivity
import com.quaranix.mobile.main.feature.home.HomeActivity
import com.quaranix.mobile.main.feature.onboarding.OnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {
    /**
     * Builds onboarding through setup, clicks its logo and returns the intent it started, or null
     * when it started none.
     */
    private fun tapLogo(): Intent? {
        val onboard = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        onboard.findViewById<View>(ViewIds.activityOnboardLogo).performClick()
        return shadowOf(onboard).nextStartedActivity
    }

    @Test
    fun logoOpensDebugScreenThatEditsDomainsAndLogsIn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "net.familo.kit" })
        prefs().setDomain("front.example")
        prefs().setDomainBackend("back.example")
        val intent = tapLogo()!!
        assertEquals(DebugActivity::class.java.name, intent.component?.className)

        val debug = Robolectric.buildActivity(DebugActivity::class.java, intent).setup().get()
        val front = debug.findViewById<EditText>(ViewIds.activityDebugFrontendDomainTextInputEditText)
        val back = debug.findViewById<EditText>(ViewIds.activityDebugBackendDomainTextInputEditText)
        assertEquals(listOf("front.example", "back.example"), listOf(front.text.toString(), back.text.toString()))
        front.setText("web.example")
        back.setText("api.example")
        // Typing alone writes both prefs; no separate save step is needed.
        assertEquals(listOf("web.example", "api.example"), listOf(prefs().getDomain(), prefs().getDomainBackend()))

        debug.findViewById<View>(ViewIds.activityDebugUseCoyo).performClick()
        // The button changes the fields and the stored values together.
        assertEquals(listOf("dev.example", "dev.example"), listOf(front.text.toString(), back.text.toString()))
        assertEquals(listOf("dev.example", "dev.example"), listOf(prefs().getDomain(), prefs().getDomainBackend()))

        debug.findViewById<View>(ViewIds.activityDebugLogin).performClick()
        val home = shadowOf(debug).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // assertEquals compares the whole flag set, so no other flag may be added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
    }

    @Test
    fun withoutTheDebugPackageLogoDoesNothingAndDebugScreenCloses() {
        assertNull(tapLogo())
        // Opened directly without the package, the activity is already finishing by the time setup
        // returns.
        assertTrue(Robolectric.buildActivity(DebugActivity::class.java).setup().get().isFinishing)
    }
}
