package app.feature.poll.presentation

import io.reactivex.functions.Consumer

class PollResultConsumer(private val view: PollPresenter.PollView) : Consumer<Int> {

	override fun accept(result: Int) {
		when (result) {
			// Int.MAX_VALUE means no colour is stored; every other value, including zero or
			// negatives, goes to showStatusBarColor.
			Int.MAX_VALUE -> view.showDefaultStatusBarColor()
			else -> view.showStatusBarColor(result)
		}
	}

}
