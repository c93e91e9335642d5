/*
 * RxJava Action that opens home through the presenter's navigator, passing true and null.
 */
package app.di.toast

class FlagToggleAction(
  private val presenter: OnboardPresenter
) : io.reactivex.functions.Action {

  override fun run() {
    presenter.navigator.openHome(true, null)
  }
}
