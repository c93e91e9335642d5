/*
 * Injection component interface for DebugActivity, pairing a builder type that DebugActivity casts
 * to with an empty Dagger module based on ActivityModule.
 */
package app.debug

import app.activity.factory.ActivityModule
import app.presenter.activity.ActivityComponent
import app.presenter.activity.ActivityComponentBuilder
import dagger.Module

interface DebugActivityComponent : ActivityComponent<DebugActivity> {

    interface Builder : ActivityComponentBuilder<DebugActivity, DebugActivityComponent>

    @Module
    class DebugActivityModule : ActivityModule<DebugActivity>()

}
