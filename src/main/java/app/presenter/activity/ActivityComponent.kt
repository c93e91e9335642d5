package app.presenter.activity

import android.app.Activity

import dagger.MembersInjector

/**
 * Component interface bound to a specific activity type.
 */
interface ActivityComponent<A : Activity> : MembersInjector<A> {
    fun inject(activity: A) = injectMembers(activity)
}
