/*
 * OkHttp interceptor that rewrites each request's URL from what TokenSource.getToken returns. When
 * the value is non-null, the scheme becomes https and the host becomes that value, with path and
 * query kept. When it is null, the request goes on unchanged.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor(private val tokenSource: TokenSource) : Interceptor {
    interface TokenSource {
        fun getToken(): String?
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Redirect the request to the provided host over https
        tokenSource.getToken()?.also { token ->
            val newUrl = request.url().newBuilder().scheme("https").host(token).build()
            request = request.newBuilder().url(newUrl).build()
        }

        return chain.proceed(request)
    }
}
