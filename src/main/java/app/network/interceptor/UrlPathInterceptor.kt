/*
 * OkHttp interceptor that reports each request's path to a PathListener, then passes the request
 * on unchanged.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import java.net.MalformedURLException
import java.net.URL

class UrlPathInterceptor(private val listener: PathListener) : Interceptor {
    interface PathListener {
        fun onPathChanged(path: String)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = try {
            request.url().let { URL(it.toString()).file }
        } catch (e: MalformedURLException) {
            // The unchecked wrapper aborts the chain before the listener or proceed runs.
            throw RuntimeException(e)
        }
        // The listener runs before proceed, so it also sees requests whose call later fails.
        listener.onPathChanged(path)
        return chain.proceed(request)
    }
}
