package app.feature.poll.presentation

import io.reactivex.functions.Consumer

class PollResultConsumer(private val view: PollPresenter.PollView) : Consumer<Int> {

	override fun accept(result: Int) {
		when (result) {
			// Int.MAX_VALUE means the limit; every other value, including zero or negatives, goes
			// to showVotes.
			Int.MAX_VALUE -> view.showLimitReached()
			else -> view.showVotes(result)
		}
	}

}
