/*
 * Backs each SharedPrefs setting with one key in an Android SharedPreferences file; setters write
 * through apply(), so the in-memory value changes at once and the disk write happens later.
 */
package app.core.storage

import android.content.SharedPreferences

class SharedPrefsStore(private val sharedPreferences: SharedPreferences) : SharedPrefs {
    /**
     * Int.MAX_VALUE is the unset colour, the same sentinel Theme uses and JsBridge writes back on
     * logout.
     */
    override fun getStatusBarColor() = sharedPreferences.getInt("status_bar_color", Int.MAX_VALUE)

    override fun setStatusBarColor(color: Int) = sharedPreferences.edit().putInt("status_bar_color", color).apply()

    override fun setFcmToken(token: String?) = sharedPreferences.edit().putString("fcm_token", token).apply()

    override fun getFcmToken() = sharedPreferences.getString("fcm_token", null)

    override fun setDomain(domain: String?) = sharedPreferences.edit().putString("domain", domain).apply()

    override fun getDomain() = sharedPreferences.getString("domain", null)

    /**
     * With no backend domain stored, this falls back to the current domain; storing null removes
     * the key, which restores that fallback.
     */
    override fun getDomainBackend() = sharedPreferences.getString("domain-backend", getDomain())

    override fun setDomainBackend(domain: String?) = sharedPreferences.edit().putString("domain-backend", domain).apply()

    override fun setLoggedIn(loggedIn: Boolean) = sharedPreferences.edit().putBoolean("is_logged_in", loggedIn).apply()

    override fun isLoggedIn() = sharedPreferences.getBoolean("is_logged_in", false)

    /**
     * -1 means no usage recorded.
     */
    override fun getLastUsage() = sharedPreferences.getLong("last_usage", -1)

    override fun setLastUsage(lastUsage: Long) = sharedPreferences.edit().putLong("last_usage", lastUsage).apply()

    /**
     * A missing, empty or whitespace-only domain counts as not onboarded.
     */
    override fun isOnboarded() = !getDomain().isNullOrBlank()

}
