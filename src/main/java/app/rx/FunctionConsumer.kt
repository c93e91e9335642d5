/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, discarding its result.
 */
package app.rx

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: (Any?) -> Any?) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function(t)
    }

}
