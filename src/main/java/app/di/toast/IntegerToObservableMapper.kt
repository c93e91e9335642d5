package app.di.toast

class IntegerToObservableMapper<T, R>(
  private val presenter: OnboardPresenter
): io.reactivex.functions.Function<Int, io.reactivex.CompletableSource> {

  /**
   * Passes the API major version to fetchStatusBarColor and returns the result as a Completable.
   */
  override fun apply(majorVersion: Int): io.reactivex.CompletableSource {
    return io.reactivex.Completable.fromSingle(presenter.interactor.fetchStatusBarColor(majorVersion))
  }
}
