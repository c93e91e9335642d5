package app.feature.poll.presentation

import app.core.network.api.StatusBarDataSource
import app.rx.base.SubscribingBase
import io.reactivex.Scheduler

class PollPresenter(
	val interactor: StatusBarDataSource,
	val mainThread: Scheduler
): SubscribingBase<PollPresenter.PollView>() {

	/**
	 * PollResultConsumer calls showDefaultStatusBarColor for Int.MAX_VALUE and showStatusBarColor
	 * for any other result.
	 */
	interface PollView {
		fun showStatusBarColor(color: Int)
		fun showDefaultStatusBarColor()
	}

}
