package app.di.network

/**
 * Forwards the messages of the HTTP logging interceptor to the log.
 */
object DebugLogger : i.l0.a_2.b_2 {

  /**
   * Each interceptor message is passed unchanged to l.a.a_2.d.i.
   */
  override fun a(message: String) {
    l.a.a_2.d.i(message)
  }
}
