/*
 * Hosts the web front end in a CoyoWebView wrapped by a SwipeRefreshLayout. onCreate gets this
 * screen's component from the application, injects the fields, wires the chrome client to the
 * views it swaps for fullscreen video, and loads a URL derived from the launching intent.
 * Page-load callbacks drive the refresh spinner and fetch settings using the page's cookie. Back
 * presses are consumed in order by fullscreen video, web history and a two-press exit. Rx
 * subscriptions are collected in the presenter's disposables and disposed in onDestroy.
 */
package com.quaranix.mobile.main.feature.home

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.ColorIds
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.ViewIds
import app.core.network.api.ErrorConsumer
import app.core.network.api.RefreshOnSuccessConsumer
import app.core.network.api.StatusBarRepositoryImpl
import app.core.storage.SharedPrefs
import app.feature.home.HomeRouter
import app.feature.poll.presentation.PollPresenter
import app.feature.poll.presentation.PollResultConsumer
import app.feature.poll.presentation.StatusBarColorMapper
import app.navigation.Navigator
import app.payload.EmptyPayload
import app.webview.AppWebViewClient
import app.webview.FileChooserChromeClient
import app.webview.FullscreenListener
import androidx.appcompat.app.AppCompatActivity
import app.navigation.Routing
import com.quaranix.mobile.core.ui.webview.CoyoWebView
import com.quaranix.mobile.main.Coyo4Application
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HomeActivity : AppCompatActivity(), PollPresenter.PollView, AppWebViewClient.PageListener, FullscreenListener {
  @Inject lateinit var sharedPrefs: SharedPrefs
  @Inject lateinit var homePresenter: PollPresenter
  @Inject lateinit var navigator: Navigator
  @Inject lateinit var statusBarRepository: StatusBarRepositoryImpl
  @Inject lateinit var moshi: Moshi
  /**
   * Prefixes the stored domain to build the fallback start URL.
   */
  @Inject lateinit var scheme: String
  /**
   * Assigned in onCreate before setContentView, because getSystemService hands it out to whoever
   * asks during inflation.
   */
  private lateinit var component: HomeRouter

  /**
   * True for 2000 ms after an unhandled back press; a second press inside that window leaves
   * through super.onBackPressed.
   */
  private var exitPending = false

  /**
   * Integer.MAX_VALUE means no color and is ignored; below API 21 nothing happens, since
   * statusBarColor needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and API 21.
   */
  override fun showStatusBarColor(color: Int) {
    if (color != Integer.MAX_VALUE//
        && Build.VERSION.SDK_INT >= 21
    ) {
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.statusBarColor = color
    }
  }

  // hands the activity component to views that look it up by this service name
  override fun getSystemService(name: String): Any? {
    return if (name == "DaggerLoadingImageView") {
      component
    } else super.getSystemService(name)
  }

  override fun onLoadStarted() {
    // Stops the spinner 3000 ms after any load starts, whether or not the load has finished.
    Handler(Looper.getMainLooper()).postDelayed({
      findViewById<SwipeRefreshLayout>(ViewIds.activityHomeRefresh).isRefreshing = false
    }, 3000)
  }

  override fun onFullscreenChanged(enabled: Boolean) {
    // Posting defers the change to the view's message queue; pull-to-refresh is allowed exactly
    // when enabled is true.
    findViewById<SwipeRefreshLayout>(ViewIds.activityHomeRefresh).post {
      findViewById<SwipeRefreshLayout>(ViewIds.activityHomeRefresh).isEnabled = enabled
    }
  }

  override fun onLoadFinished() {
    if (findViewById<SwipeRefreshLayout>(ViewIds.activityHomeRefresh).isRefreshing) {
      findViewById<SwipeRefreshLayout>(ViewIds.activityHomeRefresh).isRefreshing = false
    }

    val cookieManager = CookieManager.getInstance()

    // A null or blank frontEndUrl makes this false, so no settings work is done.
    if (findViewById<CoyoWebView>(ViewIds.activityHomeWebView).frontEndUrl?.isNotBlank() == true) {
      val cookie = cookieManager.getCookie(
          findViewById<CoyoWebView>(ViewIds.activityHomeWebView).frontEndUrl
      )
      // With a cookie, settings are fetched on the io scheduler and handed to the consumers on the
      // main thread; without one, the loader runs only if nothing is stored yet.
      if (!cookie.isNullOrBlank()) {
        statusBarRepository.apiInterface.getSettings(cookie)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RefreshOnSuccessConsumer(statusBarRepository), ErrorConsumer(statusBarRepository))
      } else if (!statusBarRepository.settingsStore.hasSettings()) {
        statusBarRepository.settingsLoader.load().subscribe()
      }
    }
  }

  override fun showDefaultStatusBarColor() {
    // Resolves the theme's primary color and applies it through the same path as fetched colors.
    showStatusBarColor(ContextCompat.getColor(this, ColorIds.colorPrimary))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    // Only request code 1 is handled, and only while the chrome client still holds a file path
    // callback.
    if (requestCode == 1) {
      val results: Array<Uri>?
      val filePathCallback = findViewById<CoyoWebView>(ViewIds.activityHomeWebView).coyoWebChromeClient.filePathCallback
      if (filePathCallback != null) {
        // Cancelled results give null; when the intent carries no data string, a stored photo path
        // wins. For example, RESULT_OK with a null intent and photoPath set yields a one-element
        // array parsed from photoPath.
        results =
            if (resultCode == RESULT_OK) {
              val dataString: String?
              if (intent == null || intent.dataString == null) {
                val photoPath = findViewById<CoyoWebView>(ViewIds.activityHomeWebView).coyoWebChromeClient.photoPath
                if (photoPath != null) {
                  arrayOf(Uri.parse(photoPath))
                } else {
                  dataString = intent?.dataString
                  if (dataString != null) {
                    arrayOf(Uri.parse(dataString))
                  } else {
                    null
                  }
                }
              } else {
                dataString = intent?.dataString
                if (dataString != null) {
                  arrayOf(Uri.parse(dataString))
                } else {
                  null
                }
              }
            } else {
              null
            }
        // The callback is answered once and then cleared, so a later result with code 1 is ignored
        // until a new chooser sets it again.
        filePathCallback.onReceiveValue(results)
        findViewById<CoyoWebView>(ViewIds.activityHomeWebView).coyoWebChromeClient.filePathCallback = null

        findViewById<CoyoWebView>(ViewIds.activityHomeWebView).shouldReloadPageProvider.pending = true
      }
    }
  }

  override fun onBackPressed() {
    // Users who are neither onboarded nor on a bundled domain are sent to onboarding instead of
    // navigating back.
    if (sharedPrefs.isOnboarded() || Routing.hasBundledDomain(this)) {
      var handled = false

      // if video is in full screen mode exit this first
      val chromeClient = findViewById<CoyoWebView>(ViewIds.activityHomeWebView).coyoWebChromeClient
      if (chromeClient.customViewShowing) {
        chromeClient.onHideCustomView()
        handled = true
      }

      // check if webView can goBack
      if (!handled && findViewById<CoyoWebView>(ViewIds.activityHomeWebView).canGoBack()) {
        findViewById<CoyoWebView>(ViewIds.activityHomeWebView).goBack()
        handled = true
      }

      if (!handled) {
        if (exitPending) return super.onBackPressed()
        exitPending = true
        Toast.makeText(this, ResourceIds.exit_toast, Toast.LENGTH_SHORT).show()

        // Clears the exit flag after 2000 ms, so a second press after that window shows the toast
        // again.
        Handler().postDelayed({ exitPending = false }, 2000)
      }
    } else {
      navigator.openOnboarding(true, null)
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The application's map lookup throws if no builder is bound for this activity; the cast
    // assumes it is a HomeRouterBuilder.
    component = //
        (Coyo4Application.getComponentBuilder(this) as HomeRouter.HomeRouterBuilder).withActivity(this).build() //

    component.inject(this)

    setContentView(LayoutRes.activity_home)

    // Emits a single Unit, maps it through the presenter to a status-bar color and delivers it to
    // this view on the presenter's main-thread scheduler.
    homePresenter.disposables.add(Observable.just(Unit)
        .flatMapSingle(StatusBarColorMapper(homePresenter))
        .observeOn(homePresenter.mainThread)
        .subscribe(PollResultConsumer(this)))
    // No consumer is needed because the reload happens in refreshes' doOnNext.
    homePresenter.disposables.add(refreshes().subscribe())
    // The chrome client needs the normal view, the video container and the web view itself to swap
    // a custom view in and out.
    findViewById<CoyoWebView>(ViewIds.activityHomeWebView).coyoWebChromeClient.normalView =
        findViewById<SwipeRefreshLayout>(ViewIds.activityHomeRefresh)

    findViewById<CoyoWebView>(ViewIds.activityHomeWebView).coyoWebChromeClient.contentContainer =
        findViewById<FrameLayout>(ViewIds.videoLayout)
    findViewById<CoyoWebView>(ViewIds.activityHomeWebView).coyoWebChromeClient.webView =
        findViewById<CoyoWebView>(ViewIds.activityHomeWebView)

    Routing.clearBadge(intent, this)


    // Falls back to the scheme, "://" and the stored domain when the intent names no target; the
    // !! throws if no domain is saved.
    val url = Routing.targetUrl(intent, sharedPrefs.getDomain()!!, scheme, moshi) ?: "$scheme://${sharedPrefs.getDomain()!!}"


    // if we already have saved a state we don't want to reload the url onCreate()
    if (savedInstanceState == null) {
      findViewById<CoyoWebView>(ViewIds.activityHomeWebView).loadFrontEndUrl(url, EmptyPayload())
    }

    // A recreated activity has a new web view, so the listener is set on every create.
    findViewById<CoyoWebView>(ViewIds.activityHomeWebView).coyoWebChromeClient.customViewListener =
        object : FileChooserChromeClient.CustomViewListener {
          override fun onCustomViewToggled(isCustomViewShowing: Boolean) {
            if (isCustomViewShowing) {
              // Hide status bar
              window.attributes = window.attributes.apply {
                // OR sets both bits; the else branch ANDs with each bit's inverse, so other window
                // flags are kept.
                flags = flags or (WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
              }
              window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
            } else {

              // Show status bar
              window.attributes = window.attributes.apply {
                flags = flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                    .and(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv())
              }
              window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
          }
        }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Runs after super, ending the color mapping and refresh subscriptions added in onCreate.
    homePresenter.disposables.dispose()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)

    // A null result leaves the current page loaded; the badge is cleared either way.
    val url = Routing.targetUrl(intent, sharedPrefs.getDomain()!!, scheme, moshi)

    if (url != null) {
      findViewById<CoyoWebView>(ViewIds.activityHomeWebView).loadFrontEndUrl(url, EmptyPayload())
    }

    Routing.clearBadge(intent, this)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    // Web history comes back from the bundle here, which is why onCreate skips loading when a
    // saved state exists.
    findViewById<CoyoWebView>(ViewIds.activityHomeWebView).restoreState(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    findViewById<CoyoWebView>(ViewIds.activityHomeWebView).onResume()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Web view state is written before super so it ends up in the saved bundle.
    findViewById<CoyoWebView>(ViewIds.activityHomeWebView).saveState(outState)

    super.onSaveInstanceState(outState)
  }

  internal fun refreshes(): Observable<Unit> {
    // The elvis throw only fires if the layout has no refresh view; each pull gesture is mapped to
    // Unit and reloads the page.
    return (findViewById<SwipeRefreshLayout>(ViewIds.activityHomeRefresh)
        ?: throw NullPointerException("view == null")).refreshes()//
        .map(UnitMapper)//
        .doOnNext { findViewById<CoyoWebView>(ViewIds.activityHomeWebView).reload() }
  }

  /**
   * One shared instance that discards any value and returns Unit.
   */
  private object UnitMapper : Function<Any, Unit> {
    override fun apply(it: Any): Unit = Unit
  }
}
