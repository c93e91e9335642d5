package app.feature.poll.presentation

import io.reactivex.functions.Function

class StatusBarColorMapper(private val presenter: PollPresenter) : Function<Unit, Int> {

	/**
	 * The Unit trigger carries nothing; each emission reads the color again from the presenter's
	 * interactor.
	 */
	override fun apply(trigger: Unit): Int {
		return presenter.interactor.getStatusBarColor()
	}

}
