/*
 * Checks that CertificatePinningTrustManager accepts a chain without asking the system trust
 * manager when the chain's first certificate is pinned, or was signed by a pinned certificate. In
 * every other case it passes the whole chain to the system trust manager. Each case builds a fresh
 * manager that holds one pin and a recording system manager.
 */
package app

import app.core.network.CertificatePinningTrustManager
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Test
import java.security.MessageDigest
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class CertificatePinningTest {
    private val root = HeldCertificate.Builder().certificateAuthority(0).build()
    private val leaf = HeldCertificate.Builder().signedBy(root).addSubjectAlternativeName("localhost").build()
    private val stranger = HeldCertificate.Builder().build()

    /**
     * A pin is the SHA-256 of the whole DER certificate, not only its key. It is written as 32
     * uppercase hex pairs joined by colons, 95 characters in all.
     */
    private fun pin(cert: HeldCertificate) =
        MessageDigest.getInstance("SHA-256").digest(cert.certificate().encoded).joinToString(":") { "%02X".format(it) }

    @Test
    fun pinnedChainIsTrustedElseSystemTrustDecides() {
        val asked = mutableListOf<Int>()
        val system = object : X509TrustManager {
            // Records the chain length of each call and never throws, so a deferred chain shows up
            // as exactly one entry.
            override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) { asked += chain.size }
            override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers() = emptyArray<X509Certificate>()
        }
        // chain (leaf first), pinned certificate, whether the system trust manager is asked
        listOf(
            Triple(listOf(leaf), leaf, false),
            Triple(listOf(leaf, root), root, false), // pinned root signed the leaf
            Triple(listOf(stranger, root), root, true), // pinned root did not sign the first certificate
            Triple(listOf(leaf, root), stranger, true), // nothing pinned
        ).forEach { (chain, pinned, deferred) ->
            asked.clear()
            CertificatePinningTrustManager(listOf(pin(pinned)), system)
                .checkServerTrusted(chain.map { it.certificate() }.toTypedArray(), "RSA")
            assertEquals(if (deferred) listOf(chain.size) else emptyList<Int>(), asked)
        }
    }
}
