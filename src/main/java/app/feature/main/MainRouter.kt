/*
 * Activity component type for MainActivity, pairing a builder that yields MainRouter with a module
 * for MainActivity.
 */
package app.feature.main

import app.activity.factory.ActivityModule
import app.presenter.activity.ActivityComponent
import app.presenter.activity.ActivityComponentBuilder
import com.quaranix.mobile.main.feature.main.MainActivity

interface MainRouter : ActivityComponent<MainActivity> {

  interface MainRouterBuilder :
    ActivityComponentBuilder<MainActivity, MainRouter>

  class MainModule : ActivityModule<MainActivity>()
}
