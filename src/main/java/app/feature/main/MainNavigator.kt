package app.feature.main

import android.content.Intent
import com.quaranix.mobile.main.feature.main.MainActivity

class MainNavigator(private val activity: MainActivity) :
  a.c.a.b.f.a_2.a_3 {

  override fun a() {
    activity.routeNext()
  }

  /**
   * The result code and intent are ignored; both callbacks route onward the same way.
   */
  override fun b(code: Int, intent: Intent?) {
    activity.routeNext()
  }
}
