package app.device.registration

import android.webkit.ValueCallback

object DeviceRegistrationCallback : ValueCallback<String> {
    /**
     * value may be null; it is only logged, never parsed.
     */
    override fun onReceiveValue(value: String?) {
        l.a.a_2.d.a("JS Response for registerDevice: $value")
    }
}
