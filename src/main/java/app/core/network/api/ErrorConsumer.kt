/*
 * On any error, this flushes the owner's lazily obtained logger, but only when the owner's feature
 * flag reports not enabled.
 */
package app.core.network.api

import io.reactivex.functions.Consumer

internal class ErrorConsumer(
    private val owner: StatusBarRepositoryImpl
) : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        if (!owner.applicationType.isEnabled()) {
            owner.crashProxy.get().flush()
        }
    }
}
