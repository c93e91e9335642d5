/*
 * Declares the app's persisted settings as getter and setter pairs: status bar colour, push token,
 * domain and backend domain, login flag and last usage time.
 */
package app.core.storage

interface SharedPrefs {
    fun getStatusBarColor(): Int
    fun setStatusBarColor(color: Int)
    fun setFcmToken(token: String?)
    fun getFcmToken(): String?

    fun setDomain(domain: String?)
    fun getDomain(): String?
    fun setDomainBackend(domain: String?)
    fun getDomainBackend(): String?

    fun setLoggedIn(loggedIn: Boolean)
    fun isLoggedIn(): Boolean
    fun getLastUsage(): Long
    fun setLastUsage(lastUsage: Long)

    /**
     * Onboarding is done once it has stored a domain.
     */
    fun isOnboarded(): Boolean

    companion object
}
