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
import com.quaranix.mobile.core.R
import app.core.flags.FeatureFlags
import app.feature.poll.presentation.RefreshThrottle
import app.device.registration.RegistrationConstants
import app.device.registration.RegistrationStatus
import app.core.storage.SharedPrefs
import app.webview.AppWebViewClient
import app.webview.AuthState
import app.webview.DownloadHandler
import app.webview.FileChooserChromeClient
import app.webview.JsBridge
import app.payload.Payload
import app.time.Clock
import app.navigation.Routing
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
    @Inject internal lateinit var downloadListener: DownloadHandler
    @Inject internal lateinit var jsInterface: JsBridge
    @Inject internal lateinit var internalWebViewClient: AppWebViewClient
    @Inject internal lateinit var applicationType: FeatureFlags
    @Inject internal lateinit var sharedPrefs: SharedPrefs
    @Inject internal lateinit var shouldReloadPageProvider: RefreshThrottle
    @Inject internal lateinit var timeProvider: Clock
    @Inject internal lateinit var registerDeviceRequest: RegistrationConstants
    @Inject internal lateinit var tokenSyncer: RegistrationStatus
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
        WebView.setWebContentsDebuggingEnabled(applicationType.isEnabled())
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
                coyoWebChromeClient.onHideCustomView()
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
            val adapter = moshi.adapter(app.auth.state.AuthState::class.java)
            val logoutStringMessage = adapter.toJson(app.auth.state.AuthState.AuthServiceLogout(true))
            jsInterface.postMessage(logoutStringMessage)
        }, 5000L)
    }

    /**
     * Update the authentication state based on the [url]
     */
    fun updateAuthState(url: String?) {
        if (url == null) return
        val isLoginUrl: Boolean = loginUrls.map { url.contains(Routing.withoutScheme(it)) }.contains(true)
        val isLogoutUrl: Boolean = logoutUrls.map { url.contains(Routing.withoutScheme(it)) }.contains(true)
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
        val lastActiveTime = shouldReloadPageProvider.sharedPrefs.getLastUsage()
        // Reload when not pending and the last activity is older than the reload interval
        val shouldReload = !shouldReloadPageProvider.pending &&
            lastActiveTime != -1L &&
            shouldReloadPageProvider.sharedPrefs.isLoggedIn() &&
            lastActiveTime + RefreshThrottle.refreshIntervalMillis < shouldReloadPageProvider.timeProvider.now()
        // Reloads only when lastActiveTime + refreshIntervalMillis is strictly earlier than now.
        // For example, the 30000 ms interval with last activity at 100000 reloads from 130001 on.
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
