/*
 * After each response arrives, this records the host of the request that produced it as both the
 * domain and the backend domain in shared preferences, then returns the response unchanged.
 */
package app.core.network

import app.core.storage.SharedPrefs
import okhttp3.Interceptor
import okhttp3.Response

class ResponseSaveInterceptor(private val sharedPrefs: SharedPrefs) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val url = response.request().url().host()
        url?.let {
            sharedPrefs.setDomain(it)
            sharedPrefs.setDomainBackend(it)
        }
        return response
    }
}
