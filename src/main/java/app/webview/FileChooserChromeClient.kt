/*
 * Chrome client serving two WebView features: fullscreen custom views for video and the file
 * picker. onShowCustomView swaps the externally set normalView for contentContainer holding the
 * fullscreen view. It wires video end to onHideCustomView either directly for a VideoView or
 * through injected JavaScript for a SurfaceView, and onHideCustomView reverses the swap;
 * customViewListener is told each time. onShowFileChooser requests permissions if needed and then
 * calls launchFileChooser. That method answers any pending file callback with null and starts a
 * chooser offering content selection plus, when possible, a camera capture into a new picture
 * file.
 */
package app.webview

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.VideoView
import app.core.ResourceIds
import app.core.service.PermissionChecker
import app.ui.toast.MessageSink
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import com.quaranix.mobile.core.ui.webview.CoyoWebView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileChooserChromeClient(
    val activity: Activity,
    val deviceCapabilities: PermissionChecker,
    val messageDisplay: MessageSink
) : MediaPlayer.OnPreparedListener, WebChromeClient(), MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Pending WebView file callback; launchFileChooser answers the previous one with null before
     * replacing it, so at most one request stays open.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * file: URI string of the last camera output file, also put into the capture intent as the
     * PhotoPath extra.
     */
    var photoPath: String? = null
    var customView: FrameLayout? = null
    var customViewCallback: CustomViewCallback? = null
    /**
     * Guards onHideCustomView, so hiding twice, or hiding without a prior show, does nothing.
     */
    var customViewShowing: Boolean = false
    /**
     * Optional; used only for the JavaScript video-end hook, which is skipped when it is null or
     * JavaScript is off.
     */
    var webView : CoyoWebView? = null

    /**
     * normalView and contentContainer must be non-null before a custom view is shown or hidden, as
     * both paths dereference them with !!.
     */
    var normalView: View? = null
    var contentContainer: ViewGroup? = null
    /**
     * Holds the permission-request subscriptions started in onShowFileChooser.
     */
    val disposables = CompositeDisposable()

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        // Nothing to do.
    }

    override fun onError(mediaPlayer: MediaPlayer?, arg1: Int, arg2: Int): Boolean {
        return false
    }

    /**
     * A VideoView reaching its end leaves fullscreen through the same path the WebView uses.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        onHideCustomView()
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // Only FrameLayout views are taken over; any other view is ignored and its callback is not
        // stored.
        if (view is FrameLayout) {
            customView = view
            // Read before the view is re-parented into contentContainer; it decides how the end of
            // the video is detected.
            val focusedChild = customView!!.focusedChild

            customViewShowing = true
            customViewCallback = callback
            // INVISIBLE rather than GONE keeps the normal view's layout space while it is hidden.
            normalView!!.visibility = View.INVISIBLE

            contentContainer!!.addView(customView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ))
            contentContainer!!.visibility = View.VISIBLE

            // Registering this object on the VideoView routes its completion to onCompletion and
            // from there to onHideCustomView.
            if (focusedChild is VideoView) {
                // HTML5 video.
                focusedChild.setOnPreparedListener(this)
                focusedChild.setOnCompletionListener(this)
                focusedChild.setOnErrorListener(this)
            } else {
                //Hack to still allow the playback of youtube videos in full screen mode
                if (webView != null && webView!!.settings.javaScriptEnabled && focusedChild is SurfaceView) {
                    // Run javascript code that detects the video end.
                    val js = "javascript:" +
                            "var _ytrp_html5_video_last;" +
                            "var _ytrp_html5_video = document.getElementsByTagName('video')[0];" +
                            "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {" +
                            "_ytrp_html5_video_last = _ytrp_html5_video;" +
                            "function _ytrp_html5_video_ended() {" +
                            "_VideoEnabledWebView.notifyVideoEnd();" +
                            "}" +
                            "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);" +
                            "}"

                    // The injected script takes the page's first video element and remembers it in
                    // _ytrp_html5_video_last, so the 'ended' handler is attached once per element.
                    // When the video ends, the handler calls
                    // _VideoEnabledWebView.notifyVideoEnd().
                    webView!!.loadUrl(js)
                }
            }

            // The listener is told only after the custom view is fully in place.
            if (customViewListener != null) {
                customViewListener!!.onCustomViewToggled(true)
            }
        }
    }

    /**
     * The requested orientation is ignored; the call is handled like the two-argument form.
     */
    override fun onShowCustomView(view: View?, returnedOrientation: Int, callback: WebChromeClient.CustomViewCallback?) {
        onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        // Undoes onShowCustomView: the custom view is hidden and detached first, then the normal
        // view is revealed.
        if (customViewShowing) {
            contentContainer!!.visibility = View.INVISIBLE
            contentContainer!!.removeView(customView)

            normalView!!.visibility = View.VISIBLE
            // The WebView's callback is told the view is hidden unless its class name contains
            // .chromium.; in that case only local state is reset.
            if (customViewCallback != null && !customViewCallback!!.javaClass.name.contains(".chromium.")) {
                customViewCallback!!.onCustomViewHidden()
            }

            // Cleared so the next show starts fresh and a repeated hide is a no-op.
            customViewShowing = false
            customView = null
            customViewCallback = null

            if (customViewListener != null) {
                customViewListener!!.onCustomViewToggled(false)
            }
        }
    }

    override fun getVideoLoadingProgressView(): View? {
        return super.getVideoLoadingProgressView()
    }

    /**
     * Notified when the fullscreen custom view is shown or hidden.
     */
    interface CustomViewListener {
        fun onCustomViewToggled(isShowing: Boolean)
    }

    var customViewListener: CustomViewListener? = null

    /**
     * Always returns true, telling the WebView the request has been taken; launchFileChooser then
     * keeps the callback.
     */
    override fun onShowFileChooser(
        webview: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        if (!deviceCapabilities.hasAllPermissions()) {
            val permissionRequest = deviceCapabilities.requestPermissions()
            // doFinally launches the chooser once the request ends, whether it completed or
            // failed.
            val withFinally = permissionRequest.doFinally { launchFileChooser(filePathCallback) }
            // An error shows a message and is turned into completion, so subscribe() never
            // receives it.
            val errorsCompleted = withFinally.onErrorComplete {
                messageDisplay.showMessage(ResourceIds.camera_photos_not_possible)
                true
            }
            disposables.add(errorsCompleted.subscribe())
        } else {
            launchFileChooser(filePathCallback)
        }
        return true
    }

    /**
     * The camera option appears only if a capture app exists, camera and write permissions are
     * held and the picture file could be created; otherwise only the content picker is offered.
     */
    fun launchFileChooser(filePathCallback: ValueCallback<Array<Uri>>?): Boolean {
        // Null tells the WebView the earlier request got no files, so it can accept a new one.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var takePictureIntentCompatible: Intent? = null
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            if (deviceCapabilities.hasCameraAndWritePermissions()) {
                var photoFile: File? = null
                try {
                    photoFile = createImageFile()
                } catch (ex: IOException) {
                    Timber.e(ex, "Unable to create Image File")
                }

                if (photoFile != null) {
                    // EXTRA_OUTPUT makes the camera app write the full image into this file.
                    photoPath = "file:" + photoFile.absolutePath
                    takePictureIntent.putExtra("PhotoPath", photoPath)
                    takePictureIntent
                        .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                    takePictureIntentCompatible = takePictureIntent
                }
            }
        }

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "*/*"
        val intentArray = ArrayList<Intent>()
        takePictureIntentCompatible?.let { intentArray.add(it) }

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, activity.getString(ResourceIds.choose_action_choser))
        // The capture intent appears beside the content picker as an extra choice; the array is
        // empty when no capture intent was built.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray.toTypedArray())

        // If nothing can handle the chooser, no activity starts and true is still returned;
        // request code 1 identifies the result.
        if (chooserIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(chooserIntent, 1)
        }
        return true
    }

    /**
     * Gives a 15-character stamp: eight date digits, an underscore and six time digits.
     */
    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())

    /**
     * The prefix is JPEG_, the stamp and an underscore, 21 characters in all; createTempFile adds
     * a unique part and .jpg, so two calls in the same second still get distinct files. It throws
     * IOException when the public Pictures directory can't be written, and launchFileChooser then
     * logs the error and drops the camera option.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        val timeStamp = dateFormat.format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }
}
