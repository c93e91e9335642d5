/*
 * Routes WebView navigation, page lifecycle and HTTP authentication for a CoyoWebView. Both
 * shouldOverrideUrlLoading overloads go through handleUrl. Once the user is logged in or auth is
 * provided, handleUrl refreshes the view's auth state and then does one of three things: lets the
 * WebView load the URL, turns attachment-like paths on the app's own https host into downloads, or
 * opens other hosts in an external app. Page start and finish toggle the loading flag, notify the
 * PageListener, and cancel or reschedule the logout timer. HTTP auth uses configured credentials
 * or a login dialog whose listeners call back into cancelAuthAndReload.
 */
package app.webview

import com.squareup.moshi.Moshi
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.ViewIds
import app.core.storage.SharedPrefs
import app.device.registration.RegistrationConstants
import app.device.registration.RegistrationStatus
import com.quaranix.mobile.core.ui.webview.CoyoWebView
import java.net.URI
import java.net.URL

open class AppWebViewClient(
    private val sharedPrefs: SharedPrefs,
    registrationConstants: RegistrationConstants,
    registrationStatus: RegistrationStatus,
    moshi: Moshi,
    private val pageListener : PageListener,
    private val urlPatterns: UrlPatterns
) : WebViewClient() {


    /**
     * Told at each page start and finish, after the view's loading flag has been updated.
     */
    interface PageListener {
        fun onLoadStarted()
        fun onLoadFinished()
    }

    /**
     * Returns true when the WebView must not load the URL itself. Example: on the app host over
     * https, the path /api/events/x1/ical goes to the download listener and returns true, while
     * the same URL over http counts as external and is handed to another app.
     */
    private fun handleUrl(view: WebView?, url: String?): Boolean {
        timber.log.Timber.d("Loading url %s", url)
        if (view != null && url != null) {
            // Before login and without auth provided, every URL loads in the WebView, and the
            // logout timer and auth state are left untouched.
            if (!sharedPrefs.isLoggedIn() && !webView.authProvided) {
                return false
            } else {
                webView.cancelLogoutTimer()
                // updateAuthState runs before authState is read below, so any change it makes
                // applies to how this URL is routed.
                webView.updateAuthState(url)
                // A null frontEndUrl leaves appHost null, so once ready every URL is treated as
                // external.
                val appHost = webView.frontEndUrl?.let { URL(it).host }

                val parsedUrl = Uri.parse(url)
                // Scheme must be https and the host must equal the app host, both compared
                // ignoring case.
                val urlContainsHost = appHost != null &&
                        parsedUrl.scheme.equals("https", ignoreCase = true) &&
                        parsedUrl.host.equals(appHost, ignoreCase = true)

                // Until the state is ReadyState, the WebView loads the URL itself, whatever its
                // host.
                if (webView.authState != AuthState.ReadyState) {
                    return false
                } else {
                    // Check if it belongs to our app and if not open it with the default android url handler
                    if (urlContainsHost) {

                        // Grab path and compare against a set of regex patterns to see if we are dealing with a attachment url
                        val uri = URI.create(url)

                        // If the path is empty we don't want to treat it as an attachement
                        return if (!uri.path.isNullOrBlank() && (
                                UrlPatterns.attachmentPattern.matcher(uri.path).matches() ||
                                UrlPatterns.senderDocumentPattern.matcher(uri.path).matches() ||
                                UrlPatterns.publicLinkPattern.matcher(uri.path).matches()  ||
                                UrlPatterns.icalPattern.matcher(uri.path).matches())) {
                            // Paths are tested with matches(), so the whole path must fit one
                            // pattern and a trailing slash fails. The download gets only the URL,
                            // with null user agent, disposition and MIME type and a length of 0.
                            // Returning true stops the navigation.
                            webView.downloadListener.onDownloadStart(url, null, null,null,0L)
                            true
                        } else false
                    }
                    else {
                        // Any other host, or the app host over http, goes to an ACTION_VIEW
                        // intent, and true is returned even when no app handles it.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        try {
                            webView.context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No installed app handles this link; it stays unopened.
                        }
                        // do not load external links in the webview
                        return true
                    }
                }
            }
        } else {
            return false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUrl(view, url)
    }

    /**
     * Same routing for the request-based callback on API 24 and up; a null request gives a null
     * URL and false.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handleUrl(view, request?.url?.toString())
    }

    /**
     * Must be assigned before any callback fires, because every callback here dereferences it;
     * otherwise an UninitializedPropertyAccessException is thrown.
     */
    lateinit var webView: CoyoWebView

    /**
     * After clearing the loading flag and notifying the listener, schedules the logout that
     * onPageStarted and handleUrl cancel.
     */
    override fun onPageFinished(view: WebView, requestedUrl: String) {
        super.onPageFinished(view, webView.url)
        webView.setLoading(false)
        pageListener.onLoadFinished()
        webView.scheduleLogout()

    }

    /**
     * Cancels the pending logout and refreshes the auth state from the starting URL before
     * notifying the listener, mirroring handleUrl's pre-checks.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webView.setLoading(true)
        webView.cancelLogoutTimer()
        webView.updateAuthState(url)
        pageListener.onLoadStarted()
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        // use the configured basic auth credentials if present, otherwise ask the user
        val baseAuthUsername : String = webView.context.getString(ResourceIds.BASIC_AUTH_USERNAME)
        val baseAuthPassword: String = webView.context.getString(ResourceIds.BASIC_AUTH_PASSWORD)
        // Both strings must be non-blank to be used; a single blank value still opens the prompt.
        if(!baseAuthUsername.isBlank() && !baseAuthPassword.isBlank()) {
            handler.proceed(baseAuthUsername, baseAuthPassword)
        }
        else {

            val context = webView.context

            val inflater = LayoutInflater.from(context)
            // Inflated without a parent, so the layout's root layout params are ignored.
            val authPromptView = inflater.inflate(LayoutRes.http_auth_dialog, null)

            // username
            val editUsername = authPromptView.findViewById<EditText>(ViewIds.editUserName)

            // password
            val editPassword = authPromptView.findViewById<EditText>(ViewIds.editPassword)

            // dialog title
            val title = context.getText(ResourceIds.http_auth_dialog_title).toString()

            // Three outcomes: Login proceeds with the typed values, while the Cancel button and
            // cancelling the dialog both end in cancelAuthAndReload.
            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
                .setView(authPromptView)
                .setPositiveButton(ResourceIds.http_auth_dialog_login, AuthOkListener(handler, editUsername, editPassword))
                .setNegativeButton(ResourceIds.http_auth_dialog_cancel, AuthCancelListener(this, handler))
                .setOnCancelListener(AuthDismissListener(this, handler))
            // show() both displays and returns the dialog, and the Done listener below needs it to
            // reach the positive button.
            val dialog = builder.show()

            // automatically call dialog submit callback when "Done" editor action is performed on the password EditText
            editPassword.setOnEditorActionListener(DialogSubmitListener(dialog))

        }
    }


    /**
     * Cancels the pending auth request before dismissing and reloading; the reload issues a fresh
     * request.
     */
    fun cancelAuthAndReload(dialog: DialogInterface, handler: HttpAuthHandler) {
        handler.cancel()
        dialog.dismiss()
        webView.reload()
    }

}
