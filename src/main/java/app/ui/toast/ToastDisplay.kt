/*
 * Shows each message as a long-duration Android toast, using the context passed to the
 * constructor.
 */
package app.ui.toast

import android.content.Context
import android.widget.Toast

class ToastDisplay : MessageSink {
    private val context: Context

    constructor(applicationContext: Context) {
        this.context = applicationContext
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
    }
}
