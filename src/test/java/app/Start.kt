package app

import com.quaranix.mobile.main.feature.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command of the README: Robolectric creates the manifest's application, launches the
 * launcher activity, and this prints the screen the app reached.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        println("Screen reached: ${screen.javaClass.simpleName}")
    }
}
