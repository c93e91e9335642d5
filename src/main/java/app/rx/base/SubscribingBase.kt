/*
 * Base class giving each subclass instance one CompositeDisposable to collect subscriptions.
 */
package app.rx.base

import io.reactivex.disposables.CompositeDisposable

abstract class SubscribingBase<V> {

    val disposables = CompositeDisposable()
}
