/*
 * Bundles the onboarding data source, navigator, error handler and main scheduler as public
 * fields, which FlagToggleAction and IntegerToObservableMapper read directly.
 */
package app.di.toast

import app.core.network.api.StatusBarDataSource
import app.error.ErrorHandler
import app.navigation.Navigator
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class OnboardPresenter(
  val interactor: StatusBarDataSource,
  val navigator: Navigator,
  val errorHandler: ErrorHandler,
  val mainScheduler: Scheduler
) {

  // Holds the subscriptions of the presenter.
  val disposables = CompositeDisposable()
}
