/*
 * Application class that turns on cookie acceptance in the process-wide CookieManager at startup
 * and holds a lateinit injection component.
 */
package app.core

import android.app.Application
import android.webkit.CookieManager
import app.core.injection.Injector

open class CoyoApplication : Application() {

  /**
   * Injection component for the full application.
   */

  lateinit var component: Injector<CoyoApplication>

  override fun onCreate() {
    super.onCreate()
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
  }
}
