/*
 * Positive-button handler of the HTTP auth dialog that proceeds with the field text as typed, so
 * empty fields are sent as empty strings rather than cancelling.
 */
package app.webview

import android.content.DialogInterface
import android.webkit.HttpAuthHandler
import android.widget.EditText

class AuthOkListener(
    private val handler: HttpAuthHandler,
    private val usernameField: EditText,
    private val passwordField: EditText) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        handler.proceed(
            usernameField.getText().toString(),
            passwordField.getText().toString()
        )
    }
}
