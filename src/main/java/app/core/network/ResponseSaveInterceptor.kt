package app.core.network

import app.core.storage.SharedPrefs
import i.f0
import i.u

class ResponseSaveInterceptor(private val sharedPrefs: SharedPrefs) : u {
    override fun a(chain: u.a_2): f0 {
        chain as i.k0.f.f_2
        val response = chain.a(chain.f)
        val url = response.b.a_6.d
        // When url is non-null it overwrites both stored values; the response itself passes
        // through unchanged.
        url?.let {
            sharedPrefs.saveUrl(it)
            sharedPrefs.saveLastUrl(it)
        }
        return response
    }
}
