/*
 * Robolectric tests of HomeActivity as HomeHarness starts it, with example.com stored. They cover
 * the first url, pull-to-refresh, notification targets, the status bar colour, back handling, the
 * reload after a pause, and the settings read after each finished page. Most checks read the web
 * view's shadow for loaded urls and reload counts.
 */
package app

import android.content.Intent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.HomeHarness.start
import app.core.ColorIds
import app.core.ResourceIds
import app.core.ViewIds
import com.quaranix.mobile.main.feature.onboarding.OnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.quaranix.mobile.main.feature.home.HomeActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun target(name: String) = Intent().putExtra("target", """{"name":"$name","params":{"id":"7"}}""")

    @Test
    fun homeLoadsTheStoredSiteAndPullToRefreshReloads() {
        val home = start().get()
        assertEquals("https://example.com", shadowOf(home.web).lastLoadedUrl)
        val swipe = home.findViewById<SwipeRefreshLayout>(ViewIds.activityHomeRefresh)
        // The listener is read from the private mListener field, since the test cannot perform a
        // swipe. Calling onRefresh must reload the page once.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        assertEquals(1, shadowOf(home.web).reloadInvocations)
    }

    @Test
    fun notificationTargetLoadsOnCreateAndOnNewIntentWithoutOneThePageStays() {
        val controller = start(target("timeline"))
        val web = shadowOf(controller.get().web)
        assertEquals("https://example.com/timeline?id=7", web.lastLoadedUrl)
        controller.newIntent(target("/pages/news"))
        assertEquals("https://example.com/pages/news?id=7", web.lastLoadedUrl)
        controller.newIntent(Intent())
        assertEquals("https://example.com/pages/news?id=7", web.lastLoadedUrl)
    }

    @Test
    fun statusBarTakesTheStoredColourElseColorPrimary() {
        // Int.MAX_VALUE is the stored value meaning no colour, so the window falls back to
        // colorPrimary; any other value is used as it stands.
        for (stored in listOf(0xFF112233.toInt(), Int.MAX_VALUE)) {
            prefs().setStatusBarColor(stored)
            val home = start().get()
            val expected = if (stored == Int.MAX_VALUE) ContextCompat.getColor(home, ColorIds.colorPrimary) else stored
            assertEquals(expected, home.window.statusBarColor)
        }
    }

    @Test
    fun backLeavesFullscreenThenHistoryThenNeedsASecondPressWithinTwoSeconds() {
        val home = start().get()
        val web = shadowOf(home.web)
        home.web.coyoWebChromeClient.onShowCustomView(FrameLayout(home), null)
        web.pushEntryToHistory("https://example.com")
        web.pushEntryToHistory("https://example.com/page")
        // The first press only leaves fullscreen; the history is untouched until the second press.
        home.onBackPressed()
        assertFalse(home.web.coyoWebChromeClient.customViewShowing)
        assertEquals(0, web.goBackInvocations)
        home.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        web.pushEntryToHistory("https://example.com/home")
        // The third press does not go back again; it shows the exit toast instead.
        home.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertEquals(home.getString(ResourceIds.exit_toast), ShadowToast.getTextOfLatestToast())
        // Letting 2001 ms pass ends the two-second window, so the next press shows the toast again
        // instead of finishing. Only the press after it, inside the new window, finishes, which
        // makes two toasts in all.
        ShadowLooper.idleMainLooper(2001, TimeUnit.MILLISECONDS)
        home.onBackPressed()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun backBeforeOnboardingIsDoneOpensOnboarding() {
        val home = start().get()
        // The domain is cleared after start, so it is the back press, not the launch, that finds
        // onboarding unfinished.
        prefs().setDomain(null)
        home.onBackPressed()
        assertEquals(OnboardActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun returningAfterTheReloadIntervalReloadsWhenSignedIn() {
        // (seconds away, signed in, a file chooser result pending) -> reloads
        val cases = listOf(Triple(31, true, false) to 1, Triple(29, true, false) to 0,
            Triple(31, false, false) to 0, Triple(31, true, true) to 0)
        // Thirty-one seconds away reloads while 29 do not, so the interval lies between them.
        // Being signed out, or having a file chooser result pending, also stops the reload.
        for ((case, reloads) in cases) {
            val controller = start()
            val web = controller.get().web
            controller.pause().stop()
            // The count is taken after the stop, so reloads from the first start are not counted.
            val before = shadowOf(web).reloadInvocations
            prefs().setLastUsage(component().clockProvider.get().now() - case.first * 1000L)
            prefs().setLoggedIn(case.second)
            web.shouldReloadPageProvider.pending = case.third
            controller.start().resume()
            assertEquals(case.toString(), before + reloads, shadowOf(web).reloadInvocations)
        }
    }

    @Test
    fun aFinishedPageReadsTheSettingsWithTheSessionCookieOrOnceWithoutOne() {
        LocalServer().start().use { local ->
            local.routes["/web/settings"] = LocalServer.json("""{"mobileCrashReportActive":"true"}""")
            prefs().setDomain("localhost")
            // Built directly rather than through HomeHarness.start, which would store example.com
            // over localhost.
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            home.onLoadFinished()
            waitUntil { home.statusBarRepository.settingsStore.hasSettings() }
            android.webkit.CookieManager.getInstance().setCookie("https://localhost", "session=abc")
            home.onLoadFinished()
            waitUntil { local.server.requestCount == 2 }
            // The first read, made before any cookie was set, carries an empty Cookie header, and
            // the second carries the session cookie. A requestCount of two shows the first page
            // led to only one read.
            assertEquals("", local.server.takeRequest().getHeader("Cookie"))
            assertEquals("session=abc", local.server.takeRequest().getHeader("Cookie"))
        }
    }
}
