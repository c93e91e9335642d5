/*
 * Contract for components whose buffered output can be flushed on demand.
 */
package app.log.tree

interface Flushable {
    fun flush()
}
