/*
 * Contract for components that receive and deal with a thrown error.
 */
package app.error

interface ErrorHandler {
    fun handle(error: Throwable)
}
