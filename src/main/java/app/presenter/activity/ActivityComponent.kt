package app.presenter.activity

import android.app.Activity

import d.b_2

/**
 * Component interface bound to a specific activity type.
 */
interface ActivityComponent<A : Activity> : b_2<A>
