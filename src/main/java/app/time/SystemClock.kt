/*
 * Clock backed by System.currentTimeMillis, the wall-clock time in epoch milliseconds.
 */
package app.time

class SystemClock : Clock {

    override fun now(): Long {
        return System.currentTimeMillis()
    }
}
