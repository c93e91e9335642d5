package app.di.toast

class FlagToggleAction(
  private val presenter: OnboardPresenter
) : e.a.q.a_2 {

  /**
   * Always opens home with true and a null second argument.
   */
  override fun run() {
    presenter.navigator.openHome(true, null)
  }
}
