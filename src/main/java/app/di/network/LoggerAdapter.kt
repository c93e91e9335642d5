/*
 * Passes each path reported by UrlPathInterceptor unchanged to Logger.logMessage.
 */
package app.di.network

import app.log.Logger
import app.network.interceptor.UrlPathInterceptor

class LoggerAdapter constructor(private val logger: Logger) : UrlPathInterceptor.PathListener {

  override fun onPathChanged(path: String) = logger.logMessage(path)
}
