/*
 * Forwards Logger calls to Firebase Crashlytics: events become breadcrumb log lines, non-null
 * errors are recorded as non-fatal exceptions, and the latest message is kept as a custom key.
 */
package app.bridge

import android.app.Application
import app.log.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger(application: Application) : Logger {

    private val crashlytics: FirebaseCrashlytics

    init {
        // Resolves the Crashlytics component from the default Firebase app
        crashlytics = FirebaseCrashlytics.getInstance()
    }

    /**
     * Priority and tag are dropped; only the message text reaches Crashlytics.
     */
    override fun logEvent(priority: Int, tag: String?, message: String) {
        crashlytics.log(message)
    }

    override fun logError(throwable: Throwable?) {
        if (throwable != null) {
            crashlytics.recordException(throwable)
        }
    }

    override fun logMessage(message: String) {
        // Each call overwrites the same key, so only the most recent message survives.
        crashlytics.setCustomKey("LastRequest", message)
    }

    override fun flush() {
    }
}
