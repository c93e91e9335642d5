/*
 * Logging contract covering prioritized tagged events, errors, plain messages and flushing.
 */
package app.log

interface Logger {
    fun logEvent(priority: Int, tag: String?, message: String)
    fun flush()
    fun logError(throwable: Throwable?)
    fun logMessage(message: String)
}
