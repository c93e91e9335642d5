/*
 * This flushes the owner's lazily obtained logger when the value reads as "true"
 * (case-insensitive) and the owner's feature flag is not enabled.
 */
package app.core.network.api

import io.reactivex.functions.Consumer

internal class RefreshOnSuccessConsumer(
    private val owner: StatusBarRepositoryImpl
) : Consumer<String> {

    override fun accept(t: String?) {
        if (t != null && t.toBoolean()) {
            if (!owner.applicationType.isEnabled()) {
                owner.crashProxy.get().flush()
            }
        }
    }
}
