package app.presenter.activity

import android.app.Activity

/**
 * Base class for component builders which allow to set an instance of the activity for which the component
 * is created.
 */
interface ActivityComponentBuilder<A : Activity, C : ActivityComponent<*>> {
    /**
     * Returns a builder so the activity can be set before build() in one chain.
     */
    fun withActivity(activity: A): ActivityComponentBuilder<A, C>
    fun build(): C
}
