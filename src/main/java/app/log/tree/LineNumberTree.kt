package app.log.tree

import timber.log.Timber

class LineNumberTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        // Appends the source line to the default tag, e.g. "MainActivity:42".
        return "${super.createStackElementTag(element)}:${element.lineNumber}"
    }
}
