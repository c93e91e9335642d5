/*
 * Single-method callback interface that receives onFullscreenChanged with an enabled flag.
 */
package app.webview

interface FullscreenListener {
    fun onFullscreenChanged(enabled: Boolean)
}
