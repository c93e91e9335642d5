package app.core.network.api

import io.reactivex.Completable

/**
 * Holds the mobileCrashReportActive setting once it has been read.
 */
class SettingsStore {
    @Volatile var mobileCrashReportActive: String? = null

    fun hasSettings() = mobileCrashReportActive != null
}

/**
 * Reads the settings without a session cookie, stores them and applies them like a read with one.
 */
class SettingsLoader(private val owner: StatusBarRepositoryImpl) {
    fun load(): Completable = owner.apiInterface.getSettings("")
        .doOnSuccess { owner.settingsStore.mobileCrashReportActive = it }
        .doOnSuccess(RefreshOnSuccessConsumer(owner))
        .ignoreElement()
        .onErrorComplete()
}
