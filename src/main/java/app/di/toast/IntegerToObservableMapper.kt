package app.di.toast

class IntegerToObservableMapper<T, R>(
  private val presenter: OnboardPresenter
): e.a.q.c_2<Int, Any> {

  /**
   * Passes the flags to fetchStatusBarColor and returns the result wrapped by d_2.
   */
  override fun a(sysUiFlags: Int): Any {
    return e.a.r.e.a.d_2(presenter.interactor.fetchStatusBarColor(sysUiFlags))
  }
}
