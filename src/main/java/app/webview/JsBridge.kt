/*
 * Receives JSON messages posted from the web page, decodes them with Moshi as AuthState variants
 * and acts on each one. It updates the WebView's login and logout URLs, stores login state and
 * clears cookies on logout. It also registers the push token, saves the navbar colour and forwards
 * pull-to-refresh changes. The delayed device registration and the status bar colour update are
 * posted to the main looper.
 */
package app.webview

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import app.auth.state.AuthState
import app.core.storage.SharedPrefs
import app.device.registration.DeviceRegistrationCallback
import app.device.registration.RegistrationConstants
import app.device.registration.RegistrationStatus
import app.feature.poll.presentation.PollPresenter.PollView
import com.quaranix.mobile.core.ui.webview.CoyoWebView
import com.squareup.moshi.Moshi
import timber.log.Timber

open class JsBridge(
        private val sharedPrefs: SharedPrefs,
        private val moshi: Moshi,
        private val pullToRefreshListener: FullscreenListener,
        private val registrationConstants: RegistrationConstants,
        private val registrationStatus: RegistrationStatus,
        private val themeListener: PollView) {

    /**
     * Must be assigned before any message that reads it arrives, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: CoyoWebView

    @JavascriptInterface
    open fun postMessage(event: String) {
        Timber.d("Got plain javascript event $event")
        val adapter = moshi.adapter(AuthState::class.java)
        // A JSON null payload makes the !! throw; malformed JSON throws from the adapter itself.
        val message = adapter.fromJson(event)!!
        Timber.d("Got event $message")
        when (message) {
            is AuthState.AuthServiceLogoutBefore -> if (message.url.isNotBlank()) {
                webView.logoutUrls = setOf(message.url)
            }
            is AuthState.AuthServiceProvider -> {
                webView.authProvided = true
                webView.loginUrls = message.loginUrls.toSet()
            }
            is AuthState.AuthServiceLogin -> {
                if (message.success) {
                    sharedPrefs.setLoggedIn(true)
                    webView.authState = app.webview.AuthState.ReadyState
                }
            }
            is AuthState.AuthServiceLogout -> {
                sharedPrefs.setLoggedIn(false)
                // Resets the stored colour to the Int.MAX_VALUE sentinel, so no navbar colour
                // carries over past logout.
                sharedPrefs.setStatusBarColor(Int.MAX_VALUE)
                with(webView.context) {
                    // API 22 and later clear and flush through CookieManager alone; older versions
                    // drive the sync through CookieSyncManager.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        CookieManager.getInstance().removeAllCookies(null)
                        CookieManager.getInstance().flush()
                    } else {
                        val cookieSyncMngr = CookieSyncManager.createInstance(this)
                        cookieSyncMngr.startSync()
                        val cookieManager = CookieManager.getInstance()
                        cookieManager.removeAllCookie()
                        cookieManager.removeSessionCookie()
                        cookieSyncMngr.stopSync()
                        cookieSyncMngr.sync()
                    }
                    webView.authState = app.webview.AuthState.ReadyState
                }
            }
            is AuthState.Idle -> {
                // After a 500 ms delay on the main thread, and only when logged in with a stored
                // push token, asks the page to register the device, using the token and the brand
                // and model as its name.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (sharedPrefs.isLoggedIn()) {
                        sharedPrefs.getFcmToken()?.let {
                            webView.evaluateJavascript("javascript:invokeMethod('{\"method\": \"deviceRegistration\",\"argument\": {\"device\": {" +
                                    "\"token\": \"$it\"," +
                                    "\"name\": \"${Build.BRAND} ${Build.MODEL}\"}}}');", DeviceRegistrationCallback)
                        }
                    }
                }, 500)
            }
            is AuthState.ThemeApplied -> {
                // An unset navbar colour ends postMessage without storing or notifying anything.
                if (message.theme.coyoNavbarColor == Int.MAX_VALUE) return
                sharedPrefs.setStatusBarColor(message.theme.coyoNavbarColor)
                // Notify the listener on the main thread
                Handler(Looper.getMainLooper()).postDelayed({
                    themeListener.showStatusBarColor(message.theme.coyoNavbarColor)
                }, 0)
            }
            is AuthState.Reset -> Unit
            is AuthState.PullToRefreshSidebar -> {
                pullToRefreshListener.onFullscreenChanged(message.enabled)
            }
        }
    }
}
