/*
 * Negative-button handler of the HTTP auth dialog; it delegates to cancelAuthAndReload, which
 * cancels, dismisses and reloads.
 */
package app.webview

import android.content.DialogInterface
import android.webkit.HttpAuthHandler

class AuthCancelListener(private val client : AppWebViewClient, private val handler: HttpAuthHandler) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        client.cancelAuthAndReload(dialog, handler)
    }
}
