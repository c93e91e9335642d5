/*
 * Tests the home web view's client in four areas. The first is URL routing before and after
 * sign-in. The second is which signed-in URLs become DownloadManager requests, load in place or
 * open in an outside ACTION_VIEW activity. The third is the HTTP auth dialog, and the fourth is
 * SSL errors with and without certificate pinning. Each test starts the home screen through
 * HomeHarness and sends the web view login and provider messages with post. The outcomes are read
 * from Robolectric shadows: started intents, the download request count and reload invocations.
 * Two small handler subclasses record what the client told them.
 */
package app

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.view.inputmethod.EditorInfo
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.widget.EditText
import app.HomeHarness.start
import app.core.ViewIds
import app.core.network.CertificatePinningTrustManager
import app.webview.CertificateErrorClient
import app.webview.UrlPatterns
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class WebViewClientTest {
    /**
     * Each proceed or cancel is recorded as one string, so a test can compare the exact sequence,
     * such as "proceed me/secret", and see that it happened only once.
     */
    private class Handler : HttpAuthHandler() {
        val calls = mutableListOf<String>()
        override fun proceed(username: String, password: String) { calls += "proceed $username/$password" }
        override fun cancel() { calls += "cancel" }
    }

    /**
     * Only the last answer is kept, so each case builds a fresh instance.
     */
    private class SslHandler : SslErrorHandler() {
        var answer = ""
        override fun proceed() { answer = "proceed" }
        override fun cancel() { answer = "cancel" }
    }

    /**
     * This re-reads the shadow on every access, and its requestCount is compared before and after
     * each URL.
     */
    private val downloads get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    @Test
    fun beforeSignInEveryUrlLoadsInPlaceAfterItOtherHostsOpenOutside() {
        val home = start().get()
        val client = home.web.internalWebViewClient
        assertFalse(client.shouldOverrideUrlLoading(home.web, "https://elsewhere.org/"))
        assertNull(shadowOf(home).nextStartedActivity)
        // Only after this login-success message do other hosts leave the web view.
        home.web.post("authService:login:success")
        assertFalse(client.shouldOverrideUrlLoading(home.web, "https://example.com/pages/news"))
        assertTrue(client.shouldOverrideUrlLoading(home.web, "https://elsewhere.org/"))
        assertEquals("https://elsewhere.org/", shadowOf(home).nextStartedActivity.dataString)
        // a link that no installed app opens is claimed and does not crash
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(home.web, "unknown-scheme:item/1"))
    }

    @Test
    fun signedInRoutingTable() {
        val home = start().get()
        home.web.post("authService:login:success")
        // The provider message names a login URL on another host, and the table's last row expects
        // it to load in place.
        home.web.post("authService:provider", """{"provider":[{"loginUrl":"https://sso.example.org/login"}]}""")
        // url -> (overridden, download, opened outside); the last, a login url, loads in place
        // on any host
        val table = mapOf(
            "https://example.com" to Triple(false, false, false),
            "https://EXAMPLE.com/timeline" to Triple(false, false, false),
            "https://example.com/api/x/y/attachments/z" to Triple(true, true, false),
            "https://example.com/web/senders/a/documents/b" to Triple(true, true, false),
            "https://example.com/api/public-link/abc/download" to Triple(true, true, false),
            "https://example.com/api/events/abc-1/ical" to Triple(true, true, false),
            "https://example.com/api/events/abc/ical/" to Triple(false, false, false),
            "http://example.com/api/events/abc/ical" to Triple(true, false, true),
            "mailto:someone@example.com" to Triple(true, false, true),
            "https://sso.example.org/login?next=home" to Triple(false, false, false))
        for ((url, expected) in table) {
            val before = downloads.requestCount
            val overridden = home.web.internalWebViewClient.shouldOverrideUrlLoading(home.web, url)
            // Reading nextStartedActivity consumes it, so each row sees only the intent it caused
            // itself, or null if it caused none.
            val outside = shadowOf(home).nextStartedActivity
            // The URL is the assert message, so a failure names the row.
            assertEquals(url, expected, Triple(overridden, downloads.requestCount > before, outside?.action == Intent.ACTION_VIEW))
        }
    }

    @Test
    fun httpAuthDialogOkCancelBackAndDone() {
        val home = start().get()
        val client = home.web.internalWebViewClient
        // each answer: what the handler is told, and whether the page reloads
        val answers = listOf<Triple<(AlertDialog) -> Unit, String, Int>>(
            Triple({ it.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }, "proceed me/secret", 0),
            Triple({ it.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() }, "cancel", 1),
            Triple({ it.cancel() }, "cancel", 1),
            Triple({ it.findViewById<EditText>(ViewIds.editPassword).onEditorAction(EditorInfo.IME_ACTION_DONE) }, "proceed me/secret", 0))
        // The reload count is captured before each case. OK and IME Done proceed with the typed
        // credentials and leave the page as it is, while Cancel and dismissing the dialog cancel
        // the handler and reload the page once.
        for ((answer, call, reload) in answers) {
            val handler = Handler()
            val reloads = shadowOf(home.web).reloadInvocations
            client.onReceivedHttpAuthRequest(home.web, handler, "example.com", "realm")
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.findViewById<EditText>(ViewIds.editUserName).setText("me")
            dialog.findViewById<EditText>(ViewIds.editPassword).setText("secret")
            answer(dialog)
            // Queued main-looper work runs before the handler calls and the reload count are
            // checked.
            HomeHarness.idle()
            assertEquals(listOf(call), handler.calls)
            assertEquals(reloads + reload, shadowOf(home.web).reloadInvocations)
        }
    }

    @Test
    fun sslErrorProceedsOnlyForAPinnedLeafCertificate() {
        val home = start().get()
        // This self-signed certificate chains to nothing trusted, so the error is SSL_UNTRUSTED.
        val cert = HeldCertificate.Builder().commonName("example.com").build().certificate()
        val error = SslError(SslError.SSL_UNTRUSTED, SslCertificate(cert), "https://example.com")
        // The fingerprint is the SHA-256 of the DER encoding as uppercase hex pairs joined by
        // colons, which is the form passed to CertificatePinningTrustManager as its pin list.
        val fingerprint = MessageDigest.getInstance("SHA-256").digest(cert.encoded).joinToString(":") { "%02X".format(it) }
        val prefs = prefs()
        val moshi = component().moshiProvider.get()
        val pinning = CertificateErrorClient(prefs, app.device.registration.RegistrationConstants(), app.device.registration.RegistrationStatus(),
            moshi, home, UrlPatterns(), CertificatePinningTrustManager(listOf(fingerprint), null))
        // a later error on the same host with another, unpinned certificate is not let through
        val other = SslError(SslError.SSL_UNTRUSTED, SslCertificate(HeldCertificate.Builder().commonName("example.com").build().certificate()), "https://example.com")
        // The home client cancels even the pinned certificate. The pinning client proceeds only
        // for the certificate whose fingerprint it holds.
        for ((client, answer, sslError) in listOf(Triple(home.web.internalWebViewClient, "cancel", error),
                Triple(pinning, "proceed", error), Triple(pinning, "cancel", other))) {
            val handler = SslHandler()
            client.onReceivedSslError(home.web, handler, sslError)
            assertEquals(answer, handler.answer)
        }
    }
}
