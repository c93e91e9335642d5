/*
 * Dagger factory whose get() wraps the platform default X.509 trust manager and SHA256_PINS in a
 * new CertificatePinningTrustManager.
 */
package app.di.network

import app.core.network.CertificatePinningTrustManager
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TrustManagerProvider constructor(private val certificatePins: CertificatePins) :
  dagger.internal.Factory<CertificatePinningTrustManager> {
  override fun get(): CertificatePinningTrustManager {
    val factory = TrustManagerFactory.getInstance("X509")
    factory.init(null as KeyStore?) // init trust manager factory with the knowns trust store
    // first throws NoSuchElementException if the factory offers no X509TrustManager, so the cast
    // after it cannot fail.
    return factory.trustManagers.first { it is X509TrustManager }.let { trustManager ->
      CertificatePinningTrustManager(CertificatePins.SHA256_PINS, trustManager as X509TrustManager)
    }
  }
}
