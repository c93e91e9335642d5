package app.webview

interface FullscreenListener {
    fun onFullscreenChanged(pendingChange: Boolean)
}
