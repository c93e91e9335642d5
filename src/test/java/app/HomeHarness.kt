package app

import android.content.Intent
import android.os.Looper
import app.core.ViewIds
import com.quaranix.mobile.core.ui.webview.CoyoWebView
import com.quaranix.mobile.main.feature.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Home started as the launcher leaves it: a stored domain, then the activity with its web view. */
object HomeHarness {
    fun start(intent: Intent? = null): ActivityController<HomeActivity> {
        prefs().setDomain("example.com")
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

val HomeActivity.web: CoyoWebView get() = findViewById(ViewIds.activityHomeWebView)

/** What the page sends through AndroidJavascriptBridge.postMessage. */
fun CoyoWebView.post(name: String, data: String = "{}") = jsInterface.postMessage("""{"name":"$name","data":$data}""")
