/*
 * Activity component type for HomeActivity, with a builder that yields HomeRouter and a module for
 * HomeActivity.
 */
package app.feature.home

import app.activity.factory.ActivityModule
import app.presenter.activity.ActivityComponent
import app.presenter.activity.ActivityComponentBuilder
import com.quaranix.mobile.core.ui.webview.CoyoWebView
import com.quaranix.mobile.main.feature.home.HomeActivity

/**
 * It also extends CoyoWebView.Injector, so this component can serve as that WebView's injector.
 */
interface HomeRouter : ActivityComponent<HomeActivity>,
  CoyoWebView.Injector {

  interface HomeRouterBuilder :
    ActivityComponentBuilder<HomeActivity, HomeRouter>

  class HomeModule : ActivityModule<HomeActivity>()
}
