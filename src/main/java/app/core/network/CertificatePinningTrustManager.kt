/*
 * Checks a server certificate chain against a list of pinned SHA-256 fingerprints. For each
 * certificate in turn, it builds a fingerprint string and accepts the chain at the first match
 * whose preceding certificates link up by signature to it. If no certificate qualifies, the
 * decision passes to the wrapped trust manager.
 */
package app.core.network

import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

// Accepts the chain as soon as one certificate's SHA-256 fingerprint is pinned and every certificate before it is signed by the next one; otherwise defers to the delegate.
class CertificatePinningTrustManager(private val trustedFingerprints: List<String>, private val delegate: X509TrustManager?) : X509TrustManager {
    override fun checkClientTrusted(certificates: Array<out X509Certificate>?, authType: String?) {}

    override fun checkServerTrusted(certificates: Array<out X509Certificate>?, authType: String?) {
        certificates?.forEachIndexed { index, it ->
            val digest = MessageDigest.getInstance("SHA256").digest(it.encoded)

            // The format is colon-separated uppercase hex pairs, for example bytes 0x0a, 0xff
            // become "0A:FF". Pinned entries must match this format exactly to be found.
            val sb = StringBuilder()
            for (i in digest.indices) {
                if (i > 0) sb.append(":")
                sb.append(String.format("%02x", digest[i]))
            }
            val fingerprint = sb.toString().uppercase()
            if (trustedFingerprints.contains(fingerprint) && chainLinksTo(certificates, index)) {
                return
            }
        }
        // This is reached when nothing matched, including for a null or empty array, so the
        // delegate must be non-null here.
        delegate!!.checkServerTrusted(certificates, authType)
    }

    /**
     * For index 0 the range is empty and the result is true. For index 2, it checks that
     * certificate 0 verifies with certificate 1's key and certificate 1 with certificate 2's key.
     */
    private fun chainLinksTo(certificates: Array<out X509Certificate>, index: Int): Boolean {
        for (i in 1..index) {
            try {
                certificates[i - 1].verify(certificates[i].publicKey)
            } catch (e: GeneralSecurityException) {
                return false
            }
        }
        return true
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
}
