/*
 * Supplies AuthTokenInterceptor's token from SharedPrefs.getDomainBackend on each call, and a null
 * result passes through unchanged.
 */
package app.di.network

import app.core.storage.SharedPrefs
import app.network.interceptor.AuthTokenInterceptor

class PreferenceStringProvider constructor(private val preferences: SharedPrefs) : AuthTokenInterceptor.TokenSource {

  override fun getToken(): String? = preferences.getDomainBackend()
}
