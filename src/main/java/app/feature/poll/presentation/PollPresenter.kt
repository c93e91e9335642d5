package app.feature.poll.presentation

import app.core.network.api.StatusBarDataSource
import app.rx.base.SubscribingBase
import io.reactivex.Scheduler

class PollPresenter(
	val interactor: StatusBarDataSource,
	val mainThread: Scheduler
): SubscribingBase<PollPresenter.PollView>() {

	/**
	 * PollResultConsumer calls showLimitReached for Int.MAX_VALUE and showVotes for any other
	 * result.
	 */
	interface PollView {
		fun showVotes(remainingSeconds: Int)
		fun showLimitReached()
	}

}
