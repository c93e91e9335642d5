/*
 * Fetches the status bar color from one of two endpoints and parses it into a color int. It caches
 * each success in shared preferences. Any failure becomes Int.MAX_VALUE instead of an error. It
 * also checks that the server's major version meets the flavor's minimum.
 */
package app.core.network.api

import app.core.FlavorConfiguration
import app.core.flags.FeatureFlags
import app.core.storage.SharedPrefs
import app.log.Logger
import com.quaranix.mobile.core.io.api.ApiInterface
import com.quaranix.mobile.core.io.network.exceptions.VersionNotSupportedException
import io.reactivex.Maybe
import io.reactivex.Single

class StatusBarRepositoryImpl(
    val apiInterface: ApiInterface,
    val applicationType: FeatureFlags,
    val crashProxy: dagger.Lazy<Logger>,
    private val sharedPrefs: SharedPrefs,
    private val flavorConfiguration: FlavorConfiguration
) : StatusBarDataSource {
    val settingsStore = SettingsStore()
    val settingsLoader = SettingsLoader(this)

    override fun fetchStatusBarColor(apiVersion: Int): Single<Int> {
        // Version 1 selects the old endpoint; any other value selects the new one.
        val apiCall = if (apiVersion == 1) apiInterface.getStatusBarColor() else apiInterface.getNewAPIStatusBarColor()
        // The save step runs only on success, so the Int.MAX_VALUE fallback for network or parse
        // errors is never stored.
        return apiCall
            .map(StatusBarColorParser)
            .doOnSuccess(sharedPrefs::setStatusBarColor)
            .onErrorReturn(ErrorFallbackVersion)
    }

    override fun checkMinVersion(url: String?): Maybe<Int> {
        // The URL is stored as both domains before the two requests are built.
        sharedPrefs.apply {
            setDomainBackend(url)
            setDomain(url)
        }
        val webAbout = apiInterface.getWebAbout()
        val manageInfo = apiInterface.getManageInfo()

        // If the web-about call fails, the manage-info call is used instead. A non-numeric value,
        // or one below the minimum (for example "4" against a minimum of 5), makes the result
        // fail.
        return webAbout.onErrorResumeNext(manageInfo).map { majorVersion ->
            majorVersion.toInt().also {
                if (it < flavorConfiguration.minimalSupportedMajorVersion) throw VersionNotSupportedException()
            }
        }
    }

    override fun getStatusBarColor(): Single<Int> {
        // The preference is read when this method is called, not when the Single is subscribed.
        return Single.just(sharedPrefs.getStatusBarColor())
    }
}
