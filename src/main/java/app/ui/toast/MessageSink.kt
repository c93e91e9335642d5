/*
 * Contract for showing a user message given by a string resource id.
 */
package app.ui.toast

import androidx.annotation.StringRes

interface MessageSink {
    fun showMessage(@StringRes resId: Int)
}
