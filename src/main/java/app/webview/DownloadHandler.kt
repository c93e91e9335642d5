/*
 * Hands WebView download requests to the system DownloadManager, forwarding the page's cookies. It
 * can also listen for completions to log why a download failed. The completion receiver is built
 * with the handler and registered with the application the first time a download starts while the
 * feature flag reports available. It stays registered after that.
 */
package app.webview

import android.app.Application
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.DownloadListener
import app.core.flags.FeatureFlags

class DownloadHandler(private val application: Application, private val applicationType: FeatureFlags) : DownloadListener {
    /**
     * Guards against registering the same receiver twice; nothing in this class sets it back to
     * false.
     */
    private var receiverRegistered = false

    override fun onDownloadStart(downloadUrl: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        val request = DownloadManager.Request(Uri.parse(downloadUrl))

        // Copies the WebView's cookies for this URL onto the request, so downloads behind a
        // session can be fetched outside the WebView.
        val cookies = CookieManager.getInstance().getCookie(downloadUrl)
        request.addRequestHeader("Cookie", cookies)

        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // The receiver is registered once, on the first download start while the flag is available.
        if (applicationType.isAvailable() && !receiverRegistered) {
            receiverRegistered = true
            application.registerReceiver(downloadCompleteReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }

        val downloadManager = application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    /**
     * Queries the finished download; a failed status logs its reason code.
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadManager = application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query()
            // -1 is used when the broadcast carries no download id.
            query.setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1))
            val cursor = downloadManager.query(query)
            // An empty result, such as for an unknown id, skips straight to closing the cursor.
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                if (DownloadManager.STATUS_FAILED == cursor.getInt(columnIndex)) {
                    timber.log.Timber.d("${cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))}")
                }
            }
            cursor.close()
        }
    }
}
