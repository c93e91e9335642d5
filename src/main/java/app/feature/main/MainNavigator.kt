/*
 * Listens for ProviderInstaller's result and moves MainActivity on by calling routeNext.
 */
package app.feature.main

import android.content.Intent
import com.google.android.gms.security.ProviderInstaller
import com.quaranix.mobile.main.feature.main.MainActivity

class MainNavigator(private val activity: MainActivity) :
  ProviderInstaller.ProviderInstallListener {

  override fun onProviderInstalled() {
    activity.routeNext()
  }

  /**
   * Failure also calls routeNext and ignores code and intent, so routing never waits on a
   * successful install.
   */
  override fun onProviderInstallFailed(code: Int, intent: Intent?) {
    activity.routeNext()
  }
}
