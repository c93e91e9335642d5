/*
 * Abstraction returning the current time as a Long from now.
 */
package app.time

interface Clock {
    fun now(): Long
}
