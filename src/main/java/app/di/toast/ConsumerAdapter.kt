/*
 * Lets a Kotlin (Throwable) -> Unit function serve as an RxJava error Consumer.
 */
package app.di.toast

class ConsumerAdapter(
  private val function: (Throwable) -> Unit
) : io.reactivex.functions.Consumer<Throwable> {

  override fun accept(throwable: Throwable) = function(throwable)
}
