package app.di.toast

class ConsumerAdapter(
  private val function: (Throwable) -> Unit
) : e.a.q.b_2<Throwable> {

  /**
   * Forwards each throwable unchanged to the wrapped function, without filtering or catching.
   */
  override fun d(throwable: Throwable) = function(throwable)
}
