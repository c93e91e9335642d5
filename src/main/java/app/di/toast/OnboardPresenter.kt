package app.di.toast

import app.core.network.api.StatusBarDataSource
import app.error.ErrorHandler
import app.navigation.Navigator
import e.a.k_2

/**
 * Collaborators are public so the mapper and action classes can reach them.
 */
class OnboardPresenter(
  val interactor: StatusBarDataSource,
  val navigator: Navigator,
  val errorHandler: ErrorHandler,
  val mainScheduler: k_2
) {

  // Holds the subscriptions of the presenter.
  private val disposables = e.a.p.a_2()
}
