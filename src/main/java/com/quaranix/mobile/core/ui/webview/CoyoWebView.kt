package com.quaranix.mobile.core.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import app.client.mobile.core.R
import app.client.mobile.core.config.ApplicationType
import app.client.mobile.core.feature.reload.ShouldReloadPageProvider
import app.client.mobile.core.io.network.auth.AuthMessage
import app.client.mobile.core.io.network.device.RegisterDeviceRequest
import app.client.mobile.core.io.network.device.TokenSyncer
import app.core.storage.SharedPrefs
import app.webview.AppWebViewClient
import app.client.mobile.core.ui.webview.AuthState
import app.client.mobile.core.ui.webview.DownloadListener
import app.webview.FileChooserChromeClient
import app.client.mobile.core.ui.webview.JsBridge
import app.payload.Payload
import app.common.util.time.clock.TimeProvider
import c.a.k.s
import com.squareup.moshi.Moshi
import javax.inject.Inject
import timber.log.Timber

@Suppress("ComplexMethod")
@SuppressLint("SetJavaScriptEnabled")
class CoyoWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : WebView(context, attrs, 0) {

    @Inject lateinit var coyoWebChromeClient: FileChooserChromeClient
    @Inject internal lateinit var downloadListener: DownloadListener
    @Inject internal lateinit var jsInterface: JsBridge
    @Inject internal lateinit var internalWebViewClient: AppWebViewClient
    @Inject internal lateinit var applicationType: ApplicationType
    @Inject internal lateinit var sharedPrefs: SharedPrefs
    @Inject internal lateinit var shouldReloadPageProvider: ShouldReloadPageProvider
    @Inject internal lateinit var timeProvider: TimeProvider
    @Inject internal lateinit var registerDeviceRequest: RegisterDeviceRequest
    @Inject internal lateinit var tokenSyncer: TokenSyncer
    @Inject internal lateinit var moshi: Moshi

    /**
     * Frontend url to which the webview is initially pointing to
     */
    var frontEndUrl: String? = null

    /**
     * Current authentication state, derived from the visited urls
     */
    var authState: AuthState = AuthState.ReadyState
    var authProvided: Boolean = false

    /**
     * Login/Logout Urls loaded from the resources
     */
    var loginUrls: Set<String> = emptySet()
    var logoutUrls: Set<String> = loginUrls

    /**
     * Timer that will be used to start a Logout flow
     */
    var logoutTimer = Handler()

    /**
     * Injects the dependencies of this view
     */
    interface Injector {
        fun inject(coyoWebView: CoyoWebView)
    }

    init {
        // Skipping injection in edit mode lets the layout editor render without the injector
        // service.
        if (!isInEditMode) {
            (context.getSystemService("DaggerLoadingImageView") as Injector).inject(this)
        }
        // Third-party cookies can only be accepted per WebView from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
        // If a resource array is missing, the sets keep their previous values.
        try {
            loginUrls = resources.getStringArray(R.array.LOGIN_URLS).toSet()
            logoutUrls = resources.getStringArray(R.array.LOGOUT_URLS).toSet()
        } catch (e: Resources.NotFoundException) {
            // Keep the current url sets
        }
        logoutUrls = resources.getStringArray(R.array.LOGOUT_URLS).toSet()
        jsInterface.webView = this
        // Set focus to allow key inputs
        isFocusable = true
        isFocusableInTouchMode = true
        // webview settings
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        setDownloadListener(downloadListener)

        // Pages reach the bridge under the global name AndroidJavascriptBridge, so renaming it
        // breaks the page-side calls.
        addJavascriptInterface(jsInterface, "AndroidJavascriptBridge")
        // webview client
        internalWebViewClient.webView = this
        super.setWebViewClient(internalWebViewClient)
        super.setWebChromeClient(coyoWebChromeClient)
        // enable webview debug on debug builds
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        WebView.setWebContentsDebuggingEnabled(applicationType.isDebug)
        // set user Agent to be used on server side
        // Strip the "; wv" marker from the default user agent
        settings.userAgentString = StringBuilder("ACME ")
            .append(settings.userAgentString.splitToSequence("; wv").joinToString(separator=""))
            .toString()
    }

    /**
     * Whether the video JS interface has been registered
     */
    private var videoInterfaceAdded = false

    /**
     * Registers the video JS interface once
     */
    fun ensureVideoInterface() {
        // Every load entry point calls this, so the flag keeps the interface from being added more
        // than once.
        if (!videoInterfaceAdded) {
            super.addJavascriptInterface(VideoJsInterface(), "_VideoEnabledWebView")
            videoInterfaceAdded = true
        }
    }

    inner class VideoJsInterface {
        @JavascriptInterface
        fun notifyVideoEnd() {
            Timber.d("VideoWebView - GOT IT")
            // JavaScript interface methods run off the main thread, so the chrome client call is
            // posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                if (coyoWebChromeClient != null) {
                    coyoWebChromeClient.onHideCustomView()
                }
            }
        }
    }

    /**
     * Cancel the logout Timer
     */
    fun cancelLogoutTimer() {
        // A null token removes every pending callback and message on this handler, including a
        // scheduled logout.
        logoutTimer.removeCallbacksAndMessages(null)
    }

    /**
     * Loads the frontend url
     */
    fun loadFrontEndUrl(url: String, payload: Payload?) {
        // The url is stored before loading so canGoBack compares against it.
        frontEndUrl = url
        // super.loadUrl skips the overridden loadUrl, so the interface is added here first.
        ensureVideoInterface()
        super.loadUrl(url)
    }

    /**
     * overriding [can going back status] to disallow going back on '/home'
     */
    override fun canGoBack(): Boolean =
        super.canGoBack() && url != frontEndUrl + "/home"

    /**
     * Schedule Logout after 5 seconds
     */
    fun scheduleLogout() {
        // Only PendingState schedules a logout; any other state returns without touching the
        // timer.
        if (authState != AuthState.PendingState) {
            return
        }
        // Cancelling first makes a repeated logout url restart the 5000 ms delay instead of
        // stacking a second post.
        cancelLogoutTimer()
        logoutTimer.postDelayed({
            val adapter = moshi.adapter(AuthMessage::class.java)
            val logoutStringMessage = adapter.toJson(AuthMessage.Logout(true))
            jsInterface.postMessage(logoutStringMessage)
        }, 5000L)
    }

    /**
     * Update the authentication state based on the [url]
     */
    fun updateAuthState(url: String?) {
        if (url == null) return
        val isLoginUrl: Boolean = loginUrls.map { url.contains(s.c1(it)) }.contains(true)
        val isLogoutUrl: Boolean = logoutUrls.map { url.contains(s.c1(it)) }.contains(true)
        // Login is checked first, so a url matching both sets becomes RequiredState, and a url
        // matching neither leaves the state unchanged.
        if (isLoginUrl) {
            authState = AuthState.RequiredState
        } else if (isLogoutUrl) {
            authState = AuthState.PendingState
            scheduleLogout()
        }
    }

    override fun loadData(data: String, mimeType: String, encoding: String) {
        ensureVideoInterface()
        super.loadData(data, mimeType, encoding)
    }

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String, encoding: String, historyUrl: String?) {
        ensureVideoInterface()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    override fun loadUrl(url: String) {
        ensureVideoInterface()
        super.loadUrl(url)
    }
    fun setLoading(loading: Boolean) {}
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coyoWebChromeClient.disposables.dispose()
    }
    override fun onResume() {
        super.onResume()
        // A lastActiveTime of -1 never triggers a reload.
        val lastActiveTime = shouldReloadPageProvider.sharedPrefs.lastActiveTime
        // Reload when not pending and the last activity is older than the reload interval
        val shouldReload = !shouldReloadPageProvider.pending &&
            lastActiveTime != -1L &&
            shouldReloadPageProvider.sharedPrefs.isLoggedIn &&
            lastActiveTime + ShouldReloadPageProvider.RELOAD_INTERVAL < shouldReloadPageProvider.timeProvider.currentTimeMillis()
        // Reloads only when lastActiveTime + RELOAD_INTERVAL is strictly earlier than now. For
        // example, an interval of 60000 with last activity at 100000 reloads from 160001 on.
        if (shouldReload) {
            reload()
        }
        // pending is cleared on every resume, so it suppresses only the one reload check that
        // follows it.
        shouldReloadPageProvider.pending = false
    }
    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        ensureVideoInterface()
        super.loadUrl(url, additionalHttpHeaders)
    }
}
