/*
 * Handles WebView TLS errors by rebuilding the presented certificate and asking a pinning trust
 * manager whether to accept it. The certificate's encoded bytes come from the SslCertificate state
 * bundle and are parsed into an X509Certificate. That certificate is cached per host and then
 * checked. The handler proceeds only when the check passes and cancels otherwise.
 */
package app.webview

import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import app.core.network.CertificatePinningTrustManager
import app.core.storage.SharedPrefs
import app.device.registration.RegistrationConstants
import app.device.registration.RegistrationStatus
import com.squareup.moshi.Moshi
import java.io.ByteArrayInputStream
import java.net.URI
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

open class CertificateErrorClient(
        prefs: SharedPrefs,
        registrationConstants: RegistrationConstants,
        registrationStatus: RegistrationStatus,
        moshi: Moshi,
        pageListener: AppWebViewClient.PageListener,
        urlPatterns: UrlPatterns,
        private val trustManager: CertificatePinningTrustManager)
    : AppWebViewClient(prefs, registrationConstants, registrationStatus, moshi, pageListener, urlPatterns) {

    /**
     * Keyed by host and filled on first parse; later errors for the same host reuse the cached
     * entry only while the certificate now presented is the same.
     */
    private val certificateCache = mutableMapOf<String, X509Certificate>()

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The host is taken from the WebView's current URL and keys the cache.
        val host = URI.create(view?.url).host
        val certificateState = SslCertificate.saveState(error?.certificate)
        val x509cert = certificateState?.getByteArray("x509-certificate")
        // A cached certificate is reused only when its encoded bytes equal the ones just
        // presented; a different certificate for the same host is parsed again and replaces the
        // entry.
        val certificate = if (certificateCache[host]?.encoded?.contentEquals(x509cert) == true) certificateCache[host]
        else try {
            val cf = CertificateFactory.getInstance("X.509")
            val generated = cf.generateCertificate(ByteArrayInputStream(x509cert)) as X509Certificate
            certificateCache[host] = generated
            generated
        } catch (ex: CertificateException) {
            // Unparseable bytes yield null, which cancels the load below.
            null
        }
        if (certificate != null) {
            try {
                // The authType argument is null; any throwable from the check, not only
                // CertificateException, cancels the request.
                trustManager.checkServerTrusted(arrayOf(certificate), null)
                handler?.proceed()
            } catch (t: Throwable) {
                timber.log.Timber.w("SSL Error $error")
                handler?.cancel()
            }
        } else {
            handler?.cancel()
        }
    }
}
