/*
 * Logs each onboarding error, then uses MessageSink to show one string resource chosen by the
 * exception type.
 */
package app.di.toast

import com.quaranix.mobile.core.R
import app.error.ErrorHandler
import app.ui.toast.MessageSink
import com.quaranix.mobile.core.io.network.exceptions.VersionNotSupportedException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class OnboardErrorHandler(
  private val messageSink: MessageSink
) : ErrorHandler {

  override fun handle(throwable: Throwable) {
    // Every throwable goes to Timber.e whatever its type, before a message is chosen.
    timber.log.Timber.e(throwable)
    when (throwable) {
      is VersionNotSupportedException -> {
        messageSink.showMessage(R.string.onboard_version_not_supported)
      }
      is UnknownHostException, is ConnectException -> {
        messageSink.showMessage(R.string.unknown_host_exception)
      }
      is SocketTimeoutException -> {
        messageSink.showMessage(R.string.error_socket_timeout_exception)
      }
      else -> {
        messageSink.showMessage(R.string.unknown_error)
      }
    }
  }
}
