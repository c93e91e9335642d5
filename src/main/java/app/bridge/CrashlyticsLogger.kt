package app.bridge

import android.app.Application
import android.content.pm.ApplicationInfo
import app.log.Logger
import java.util.Date

class CrashlyticsLogger(application: Application) : Logger {

    private val crashlytics: a.c.b.g.c_2

    init {
        // Resolves the Crashlytics component from the default Firebase app
        val firebaseApp = a.c.b.c_2.b()
        firebaseApp.a()
        // Construction fails with this exception when the component is absent, so no instance
        // exists without one.
        crashlytics = firebaseApp.d.a(a.c.b.g.c_2::class.java)
                ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    }

    override fun logEvent(priority: Int, tag: String?, message: String?) {
        val core = crashlytics.a
        // Time is logged relative to the start of the Crashlytics session
        val timestamp = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.f.b(a.c.b.g.d.j.l_2(controller, timestamp, message))
    }

    override fun logError(throwable: Throwable?) {
        // A null throwable is dropped without logging anything.
        if (throwable != null) {
            val controller = crashlytics.a.g
            val thread = Thread.currentThread()
            val date = Date()
            val worker = controller.f
            val report = a.c.b.g.d.j.m(controller, date, throwable, thread)
            worker.b(a.c.b.g.d.j.i_2(worker, report))
        }
    }

    override fun logMessage(message: String?) {
        val controller = crashlytics.a.g
        try {
            // The fixed key means each call replaces the previous message.
            controller.e.c("LastRequest", message)
        } catch (exception: IllegalArgumentException) {
            // An invalid key is only fatal in debuggable builds
            val context = controller.b
            // A null context counts as non-debuggable.
            if (context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                throw exception
            }
            // In release builds the failed message is skipped and nothing further is logged.
            a.c.b.g.d.b_2.c.d("Attempting to set custom attribute with null key, ignoring.")
            return
        }
        val keys = controller.e.a()
        controller.f.b(a.c.b.g.d.j.n(controller, keys))
    }

    override fun flush() {
    }
}
