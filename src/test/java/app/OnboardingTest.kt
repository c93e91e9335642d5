/*
 * Robolectric tests of the onboarding screen against LocalServer. A typed domain is checked
 * through /web/about, or /manage/info on older servers, the theme's navbar colour is stored, and
 * HomeActivity opens in a new cleared task. Each kind of failure shows its own toast and starts
 * nothing.
 */
package app

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import app.LocalServer.Companion.json
import app.core.ViewIds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quaranix.mobile.core.R
import com.quaranix.mobile.main.feature.home.HomeActivity
import com.quaranix.mobile.main.feature.onboarding.OnboardActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Each test instance gets its own server, which close shuts after the test.
     */
    private val server = LocalServer()

    @After
    fun close() = server.close()

    /** Opens onboarding, types [domain], taps Next and waits for home or a toast. */
    private fun submit(domain: String, activity: OnboardActivity = open()): OnboardActivity {
        activity.findViewById<EditText>(ViewIds.activityOnboardDomainInput).setText(domain)
        // The count is taken before the click, so the wait ends on a new toast and not on one left
        // from an earlier case.
        val toasts = ShadowToast.shownToastCount()
        activity.findViewById<View>(ViewIds.activityOnboardDomainNext).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts }
        return activity
    }

    private fun open() = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()

    @Test
    fun domainIsCheckedThemeStoredAndHomeOpens() {
        prefs().setDomain("old.example")
        server.start()
        // The server answers from 127.0.0.1 after a redirect (to a new path, else it would loop): that
        // host is stored and asked next.
        server.routes["/web/about"] = MockResponse().setResponseCode(302).setHeader("Location", "https://127.0.0.1/web/about?x")
        server.routes["/web/about?x"] = json("""{"info":{"version":{"major":"4"}}}""")
        server.routes["/web/themes/public/variables"] = json("""{"coyo-navbar":"#123456"}""")

        val activity = open()
        // The stored domain is shown prefilled with an https scheme.
        assertEquals("https://old.example", activity.findViewById<EditText>(ViewIds.activityOnboardDomainInput).text.toString())
        submit("https://localhost", activity)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        assertEquals(listOf("localhost", "127.0.0.1", "127.0.0.1"),
            List(3) { server.server.takeRequest().getHeader(":authority") })
        assertEquals("127.0.0.1", prefs().getDomain())
        assertEquals("127.0.0.1", prefs().getDomainBackend())
        assertEquals(Color.parseColor("#123456"), prefs().getStatusBarColor())
        assertEquals("/web/themes/public/variables", FirebaseCrashlytics.getInstance().keys["LastRequest"])
        // 50 MiB, that is 52,428,800 bytes.
        assertEquals(50L * 1024 * 1024, component().okHttpProvider.get().cache()!!.maxSize())
    }

    @Test
    fun olderServerIsAskedThroughFallbackAndOldThemeEndpoint() {
        server.start()
        // /web/about has no route here and gets a 404, so the version comes from /manage/info.
        // Major 1 is accepted, and the theme comes from the singular /web/theme path with the
        // msm-navbar key.
        server.routes["/manage/info"] = json("""{"version":{"major":"1"}}""")
        server.routes["/web/theme/public/variables"] = json("""{"msm-navbar":"#abcdef"}""")

        assertEquals(HomeActivity::class.java.name, shadowOf(submit("localhost")).nextStartedActivity?.component?.className)
        assertEquals(listOf("/web/about", "/manage/info", "/web/theme/public/variables"),
            List(3) { server.server.takeRequest().path })
        assertEquals(Color.parseColor("#abcdef"), prefs().getStatusBarColor())
    }

    @Test
    fun failuresShowTheirMessage() {
        server.start()
        // A major version of 0 is not supported.
        val tooOld = mapOf("/web/about" to json("""{"info":{"version":{"major":"0"}}}"""))
        // typed domain, server routes, message
        listOf(
            Triple("127.0.0.2", tooOld, R.string.unknown_host_exception), // nothing listens there: refused
            Triple("nohost.invalid", tooOld, R.string.unknown_host_exception),
            Triple("localhost", tooOld, R.string.onboard_version_not_supported),
            Triple("localhost", emptyMap(), R.string.unknown_error), // 404 from both endpoints
        ).forEach { (domain, routes, message) ->
            server.routes.clear()
            // Routes are reset for each case so no answer carries over.
            server.routes.putAll(routes)
            val activity = submit(domain)
            // The typed domain is the assertion message, naming the failing case.
            assertEquals(domain, RuntimeEnvironment.getApplication().getString(message), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)
        }
        // A read timeout takes OkHttp's 10 s: the screen's own error handler gets the exception.
        open().presenter.errorHandler.handle(SocketTimeoutException())
        // The timeout maps to its own message, distinct from the unknown host one.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_socket_timeout_exception),
            ShadowToast.getTextOfLatestToast())
    }
}
