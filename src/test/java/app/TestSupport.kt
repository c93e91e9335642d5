package app

import android.os.Looper
import app.application.factory.AppComponent
import app.core.storage.SharedPrefs
import com.quaranix.mobile.main.Coyo4Application
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.BindException
import java.security.KeyStore

/** The company's web server of the tests: HTTPS on localhost:443, trusted through the JVM's trust store. */
class LocalServer : AutoCloseable {
    /** Path to response (status and body); other paths answer 404. */
    val routes = mutableMapOf<String, MockResponse>()
    val server = MockWebServer().apply {
        useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = routes[request.path] ?: MockResponse().setResponseCode(404)
        }
    }

    init {
        // Read by the app's TrustManagerFactory.init(null) when the activity is injected.
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "test")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    /** The app keeps port 443 of its base URL; another run on this machine may hold it for a while. */
    fun start(): LocalServer {
        val end = System.currentTimeMillis() + 120_000
        while (true) try {
            server.start(443); return this
        } catch (e: BindException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(250)
        }
    }

    override fun close() {
        server.shutdown()
        listOf("trustStore", "trustStorePassword", "trustStoreType").forEach { System.clearProperty("javax.net.ssl.$it") }
    }

    companion object {
        private val quiet = java.util.logging.Logger.getLogger(MockWebServer::class.java.name).apply { level = java.util.logging.Level.WARNING }
        val cert: HeldCertificate = HeldCertificate.Builder()
            .addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build()
        private val trustStore: File by lazy {
            File.createTempFile("trust", ".p12").apply {
                deleteOnExit()
                val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
                store.setCertificateEntry("localhost", cert.certificate())
                outputStream().use { store.store(it, "test".toCharArray()) }
            }
        }

        fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)
    }
}

fun component() = (RuntimeEnvironment.getApplication() as Coyo4Application).component as AppComponent

fun prefs(): SharedPrefs = component().sharedPrefsProvider.get()

/** Work on io threads and AsyncTasks reports on the main looper: run it until [done], at most 10 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
