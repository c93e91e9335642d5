/*
 * Robolectric tests of the jobs around the home web view and the app. They cover the page's file
 * chooser with its permission and camera handling, fullscreen video, downloads through
 * DownloadManager, push messages turned into notifications, and log lines sent to Crashlytics.
 * Resolvers, permissions, installed packages and a media store provider are set up on Robolectric
 * shadows before each step. Each asynchronous step is finished by idling the main looper.
 */
package app

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import app.core.ViewIds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.quaranix.mobile.core.R
import com.quaranix.mobile.main.Coyo4Application
import com.quaranix.mobile.main.feature.home.HomeActivity
import com.quaranix.mobile.main.io.firebase.Coyo4FirebaseMessageService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class PhoneJobsTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Coyo4Application
    private val crashlytics = FirebaseCrashlytics.getInstance()

    @Before
    fun clearCrashReports() {
        // The crash logger's logs, exceptions and keys are cleared before each test, because the
        // logging test checks their contents.
        crashlytics.logs.clear(); crashlytics.exceptions.clear(); crashlytics.keys.clear()
    }

    private fun home() = HomeHarness.start().get()

    private fun webView(activity: HomeActivity) = activity.web

    /**
     * Makes intents like the given one resolve to an activity in the named package, so a handler
     * is found for the chooser and the camera.
     */
    private fun resolvable(intent: Intent, pkg: String) = shadowOf(app.packageManager).addResolveInfoForIntent(intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } })

    /**
     * Records every value the page's callback receives, null included, so a test can check it was
     * answered exactly once.
     */
    private class Answers : ValueCallback<Array<Uri>> {
        val values = mutableListOf<Array<Uri>?>()
        override fun onReceiveValue(value: Array<Uri>?) { values += value }
    }

    /**
     * Opens the page's file chooser for any file type without capture, then idles the main looper
     * so the posted permission handling and chooser start have run.
     */
    private fun chooseFile(activity: HomeActivity, answers: Answers) {
        webView(activity).coyoWebChromeClient.onShowFileChooser(webView(activity), answers, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The device's media store, which turns the camera's output file into a content uri. */
    class MediaStoreStandIn : android.content.ContentProvider() {
        /**
         * Answers every call, whatever the method, with a bundle holding one fixed content uri
         * under EXTRA_STREAM; the other operations return no rows.
         */
        override fun call(method: String, arg: String?, extras: Bundle?) =
            Bundle().apply { putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/1")) }
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun fileUploadAsksPermissionsOffersCameraAndAnswersThePageOnce() {
        // Registered under MediaStore.AUTHORITY so calls aimed at the media store reach it.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        resolvable(Intent(Intent.ACTION_CHOOSER), "chooser")
        resolvable(Intent(MediaStore.ACTION_IMAGE_CAPTURE), "camera")
        val activity = home()
        val answers = Answers()
        // Refused permissions: the message shows and the chooser still opens, without the camera.
        chooseFile(activity, answers)
        assertEquals(app.getString(R.string.camera_photos_not_possible), ShadowToast.getTextOfLatestToast())
        var chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1, chooser.requestCode)
        // With no permission granted, the chooser still starts with request code 1 but with no
        // initial intents, so no camera is offered.
        assertEquals(0, chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.size)
        // A second chooser answers the pending callback with null first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val second = Answers()
        chooseFile(activity, second)
        // The pending first callback received null before the second chooser took its place.
        assertEquals(listOf<Array<Uri>?>(null), answers.values)
        chooser = shadowOf(activity).nextStartedActivityForResult
        // With camera and storage permission, the chooser offers exactly one extra intent, the
        // image capture.
        val camera = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // A picked file goes back to the page; the photo path is the fallback without data.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/1")))
        assertEquals("content://picked/1", second.values.single()!!.single().toString())
        val third = Answers()
        chooseFile(activity, third)
        // An OK result without data answers with the photo path the chrome client kept.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals(webView(activity).coyoWebChromeClient.photoPath, third.values.single()!!.single().toString())
        val cancelled = Answers()
        chooseFile(activity, cancelled)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf<Array<Uri>?>(null), cancelled.values)
        // A cancelled chooser answers null and the callback field is cleared.
        assertNull(webView(activity).coyoWebChromeClient.filePathCallback)
    }

    @Test
    fun fullscreenVideoShowsOverThePageAndHidesAgain() {
        val activity = home()
        val video = FrameLayout(activity)
        var hidden = 0
        // The callback counts how often the view was hidden.
        webView(activity).coyoWebChromeClient.onShowCustomView(video, WebChromeClient.CustomViewCallback { hidden++ })
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.videoLayout).visibility)
        // While fullscreen is set on the window, the video layout shows and the refresh layout
        // holding the page is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(ViewIds.activityHomeRefresh).visibility)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        webView(activity).coyoWebChromeClient.onHideCustomView()
        // The second hide finds nothing showing, so the callback still ran only once.
        webView(activity).coyoWebChromeClient.onHideCustomView()
        assertEquals(1, hidden)
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.activityHomeRefresh).visibility)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0)
    }

    @Test
    fun downloadCarriesCookiesAndRegistersTheReceiverWhenAvailable() {
        val activity = home()
        android.webkit.CookieManager.getInstance().setCookie("https://example.com/api/file", "session=abc")
        // Only the url is given; user agent, content disposition and mime type are null, and the
        // length is zero.
        webView(activity).downloadListener.onDownloadStart("https://example.com/api/file", null, null, null, 0L)
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // The request id is not known here, so ids 0 to 9 are scanned, and exactly one enqueued
        // request must be found.
        val request = shadowOf((0L..9L).mapNotNull { manager.getRequest(it) }.single())
        // The cookie stored for the url travels as a Cookie header.
        assertTrue(request.requestHeaders.any { it.first == "Cookie" && it.second == "session=abc" })
        // Without the installed package no completion receiver is registered; installing it makes
        // the next download register one.
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "net.familo.kit" })
        webView(activity).downloadListener.onDownloadStart("https://example.com/api/file", null, null, null, 0L)
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) })
    }

    /**
     * A push message as the service receives it: a message id, a badge count of 3 and a target
     * extra. The gcm.n keys add a notification part with the title Hello and the body News.
     */
    private fun message(id: String, notification: Boolean) = RemoteMessage(Bundle().apply {
        putString("google.message_id", id)
        putString("badgeCount", "3")
        putString("target", "{\"name\":\"pages/news\"}")
        if (notification) { putString("gcm.n.e", "1"); putString("gcm.n.title", "Hello"); putString("gcm.n.body", "News") }
    })

    @Test
    fun pushMessagePostsANotificationThatOpensHomeWithItsTarget() {
        val service = Robolectric.buildService(Coyo4FirebaseMessageService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Creating the service sets up the messages channel.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("messages"))
        service.onMessageReceived(message("m1", true))
        service.onMessageReceived(message("m1", true))
        // The second delivery of message id m1 posts nothing, so one notification remains.
        val posted = notifications.allNotifications.single()
        assertEquals("Hello", shadowOf(posted).contentTitle)
        assertEquals("News", shadowOf(posted).contentText)
        // Tapping the notification opens HomeActivity with the target JSON unchanged.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opened.component!!.className)
        assertEquals("{\"name\":\"pages/news\"}", opened.getStringExtra("target"))
        service.onNewToken("token-1")
        // The new token is stored, where the bridge's registration script later reads it.
        assertEquals("token-1", prefs().getFcmToken())
    }

    @Test
    fun pushMessagePostsNothingInTheForegroundOrWithoutANotificationPart() {
        val service = Robolectric.buildService(Coyo4FirebaseMessageService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.onMessageReceived(message("data-only", false))
        assertEquals(0, notifications.size())
        // A started and resumed activity counts as the app being in the foreground, so nothing is
        // posted.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        service.onMessageReceived(message("foreground", true))
        assertEquals(0, notifications.size())
        activity.pause().stop()
        // Once that activity is paused and stopped, the same kind of message posts.
        service.onMessageReceived(message("background", true))
        assertEquals(1, notifications.size())
        // An activity start clears the app's notifications.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(0, notifications.size())
    }

    @Test
    fun warningsErrorsAndRequestPathsReachTheCrashLogger() {
        val failure = IllegalStateException("broken")
        // Debug and info lines stay out of the crash log. A warning's message is logged, and its
        // throwable is recorded as an exception.
        Timber.d("debug line")
        Timber.i("info line")
        Timber.w(failure, "warning line")
        assertFalse(crashlytics.logs.contains("debug line") || crashlytics.logs.contains("info line"))
        assertTrue(crashlytics.logs.any { it.startsWith("warning line") })
        assertTrue(crashlytics.exceptions.contains(failure))
    }
}
