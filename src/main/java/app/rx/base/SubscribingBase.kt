package app.rx.base

import e.a.p.a_2

abstract class SubscribingBase<V> {

    /**
     * One instance per object, created with it and shared by subclasses.
     */
    protected val disposables = a_2()
}
