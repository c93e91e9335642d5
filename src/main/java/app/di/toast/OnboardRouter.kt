/*
 * Declares the activity component type for OnboardActivity, with a builder typed to produce an
 * OnboardRouter and an ActivityModule subclass bound to that activity.
 */
package app.di.toast

import app.activity.factory.ActivityModule
import app.presenter.activity.ActivityComponent
import app.presenter.activity.ActivityComponentBuilder
import com.quaranix.mobile.main.feature.onboarding.OnboardActivity

interface OnboardRouter : ActivityComponent<OnboardActivity> {

  interface OnboardRouterBuilder :
    ActivityComponentBuilder<OnboardActivity, OnboardRouter>

  class OnboardModule : ActivityModule<OnboardActivity>()
}
