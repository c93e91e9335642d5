/*
 * Defines the operations for reading the cached status bar color, fetching it by API version, and
 * checking the server's version.
 */
package app.core.network.api

import io.reactivex.Maybe
import io.reactivex.Single

interface StatusBarDataSource {
    fun getStatusBarColor(): Single<Int>
    fun fetchStatusBarColor(apiVersion: Int): Single<Int>
    fun checkMinVersion(url: String?): Maybe<Int>
}
