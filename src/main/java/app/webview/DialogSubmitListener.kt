/*
 * Lets the keyboard's Done action submit a dialog by clicking its positive button; any other
 * action returns false so default handling runs. The dialog must be shown before getButton can
 * return the button.
 */
package app.webview

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class DialogSubmitListener(val dialog: AlertDialog) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            return true
        }
        return false
    }
}
