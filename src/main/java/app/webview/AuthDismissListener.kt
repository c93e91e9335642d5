/*
 * Runs when the HTTP auth dialog is cancelled, for example by Back, and cancels and reloads just
 * like the negative button.
 */
package app.webview

import android.content.DialogInterface
import android.webkit.HttpAuthHandler

class AuthDismissListener(private val client : AppWebViewClient, private val handler: HttpAuthHandler) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        client.cancelAuthAndReload(dialog, handler)
    }
}
