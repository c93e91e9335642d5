/*
 * Tests the messages a page posts through the web view's bridge, each a JSON object with a name
 * and data sent by the post helper. It also tests the login and logout url handling of the
 * internal web view client. Delays are checked by idling the main looper by exact amounts.
 */
package app

import android.webkit.CookieManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.HomeHarness.idle
import app.HomeHarness.start
import app.core.ViewIds
import app.webview.AuthState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {
    @Test
    fun pageSignsInAndOutThroughTheBridge() {
        val web = start().get().web
        // Starting from RequiredState, a successful login marks the user signed in and moves the
        // web view to ReadyState.
        web.authState = AuthState.RequiredState
        web.post("authService:login:success", """{"sso":true}""")
        assertTrue(prefs().isLoggedIn())
        assertEquals(AuthState.ReadyState, web.authState)
        CookieManager.getInstance().setCookie("https://example.com", "session=1")
        prefs().setStatusBarColor(0xFF112233.toInt())
        web.post("authService:logout:success")
        assertFalse(prefs().isLoggedIn())
        // Logout stores Int.MAX_VALUE, the value meaning no status bar colour, and removes the
        // session cookie.
        assertEquals(Int.MAX_VALUE, prefs().getStatusBarColor())
        assertNull(CookieManager.getInstance().getCookie("https://example.com"))
    }

    @Test
    fun eachBridgeEvent() {
        val home = start().get()
        val web = home.web
        web.post("authService:login:failed")
        assertFalse(prefs().isLoggedIn())
        web.post("authService:logout:before", """{"logoutUrl":"https://example.com/logout"}""")
        assertEquals(setOf("https://example.com/logout"), web.logoutUrls)
        // Each provider's loginUrl is collected into a set, and authProvided turns true.
        web.post("authService:provider", """{"provider":[{"loginUrl":"https://sso.example.org/a"},{"loginUrl":"https://sso.example.org/b"}]}""")
        assertTrue(web.authProvided)
        assertEquals(setOf("https://sso.example.org/a", "https://sso.example.org/b"), web.loginUrls)

        // context loaded: the registration script runs 500 ms later, only when signed in with a token
        prefs().setFcmToken("tok-1")
        for (signedIn in listOf(false, true)) {
            prefs().setLoggedIn(signedIn)
            web.post("onContextLoaded")
            // Nothing runs at 499 ms. At 500 ms the registration script is evaluated and contains
            // the token only when signed in, so the signed-out run leaves the last script null.
            ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS)
            assertNull(shadowOf(web).lastEvaluatedJavascript)
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
            assertEquals(signedIn, shadowOf(web).lastEvaluatedJavascript?.contains("\"token\": \"tok-1\"") ?: false)
        }

        web.post("theme:applied", """{"coyo-navbar":"#112233"}""")
        idle()
        // #112233 is stored as the opaque colour 0xFF112233, and the window takes it once the main
        // looper has run the posted work.
        assertEquals(0xFF112233.toInt(), prefs().getStatusBarColor())
        assertEquals(0xFF112233.toInt(), home.window.statusBarColor)
        // a colour written by the same Moshi reads back unchanged
        val moshi = component().moshiProvider.get()
        // 0x80112233 is negative as an Int, so this round trip checks that a colour with its top
        // bit set survives both adapters.
        assertEquals(0x80112233.toInt(), moshi.adapter(Int::class.javaObjectType).fromJson(moshi.adapter(Int::class.java).toJson(0x80112233.toInt())))

        val swipe = home.findViewById<SwipeRefreshLayout>(ViewIds.activityHomeRefresh)
        for ((name, enabled) in listOf("disabled" to false, "enabled" to true)) {
            web.post("pull-to-refresh:sidebar:$name")
            idle()
            assertEquals(enabled, swipe.isEnabled)
        }
    }

    @Test
    fun logoutUrlSchedulesALogoutMessageFiveSecondsLater() {
        val web = start().get().web
        val client = web.internalWebViewClient
        prefs().setLoggedIn(true)
        web.post("authService:provider", """{"provider":[{"loginUrl":"https://example.com/login"}]}""")
        web.post("authService:logout:before", """{"logoutUrl":"https://example.com/logout"}""")
        // The visited url still matches the configured login url although its scheme is http and
        // it carries a query, since only example.com/login must be contained in it. The match sets
        // RequiredState.
        client.onPageStarted(web, "http://example.com/login?x", null)
        assertEquals(AuthState.RequiredState, web.authState)
        client.onPageStarted(web, "https://example.com/logout", null)
        assertEquals(AuthState.PendingState, web.authState)
        // The five seconds run from onPageFinished, not from onPageStarted. Four seconds before
        // the finish do not count, and the logout lands only 5000 ms after it.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        client.onPageFinished(web, "https://example.com/logout")
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS)
        assertTrue(prefs().isLoggedIn())
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertFalse(prefs().isLoggedIn())
        assertEquals(AuthState.ReadyState, web.authState)
    }
}
