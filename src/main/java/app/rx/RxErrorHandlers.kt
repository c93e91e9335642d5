/*
 * Holds a default RxJava error consumer that rethrows whatever Throwable it receives.
 */
package app.rx

import io.reactivex.functions.Consumer

object RxErrorHandlers {

    val DEFAULT_ERROR_HANDLER: Consumer<Throwable> = ThrowingConsumer

    private object ThrowingConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            throw t
        }
    }
}
