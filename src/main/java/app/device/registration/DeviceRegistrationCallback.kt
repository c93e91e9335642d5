/*
 * Logs at debug level the string that a WebView JavaScript evaluation passes back, labelled as the
 * registerDevice response.
 */
package app.device.registration

import android.webkit.ValueCallback

object DeviceRegistrationCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        timber.log.Timber.d("JS Response for registerDevice: $value")
    }
}
