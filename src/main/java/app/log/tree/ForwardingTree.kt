/*
 * Timber tree that forwards every priority except VERBOSE, DEBUG and INFO to a Logger. Each
 * accepted entry goes out as an event and then as an error, whose throwable may be null.
 */
package app.log.tree

import android.util.Log

import app.log.Logger

import timber.log.Timber

class ForwardingTree(private val logger: Logger) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        logger.logEvent(priority, tag, message)
        logger.logError(t)
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO
    }
}
