/*
 * Exposes ErrorHandler.handle as a (Throwable) -> Unit function, the shape ConsumerAdapter
 * accepts.
 */
package app.di.toast

import app.error.ErrorHandler

class ErrorHandlerFunction(
  private val errorHandler: ErrorHandler
) : Function1<Throwable, Unit> {

  override fun invoke(throwable: Throwable) {
    errorHandler.handle(throwable)
  }
}
