/*
 * Turns each Unit trigger into a new status-bar colour request through the presenter's interactor.
 */
package app.feature.poll.presentation

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class StatusBarColorMapper(private val presenter: PollPresenter) : Function<Unit, SingleSource<Int>> {

	override fun apply(trigger: Unit): SingleSource<Int> {
		return presenter.interactor.getStatusBarColor()
	}

}
