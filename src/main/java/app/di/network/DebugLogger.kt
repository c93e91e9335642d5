package app.di.network

/**
 * Forwards the messages of the HTTP logging interceptor to the log.
 */
object DebugLogger : okhttp3.logging.HttpLoggingInterceptor.Logger {

  /**
   * Each interceptor message is passed unchanged to Timber.d.
   */
  override fun log(message: String) {
    timber.log.Timber.d(message)
  }
}
