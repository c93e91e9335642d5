/*
 * Retrofit endpoints that each return one string value. @Wrapped makes the converter unwrap the
 * JSON along the given key path, so {"version":{"major":"5"}} from /manage/info yields "5". The
 * two info calls return Maybe, and the settings and theme calls return Single. getSettings sends
 * the caller's Cookie header.
 */
package com.quaranix.mobile.core.io.api

import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Maybe
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface ApiInterface {

    @Wrapped(path = ["version", "major"])
    @GET("/manage/info")
    fun getManageInfo(): Maybe<String>

    @Wrapped(path = ["info", "version", "major"])
    @GET("/web/about")
    fun getWebAbout(): Maybe<String>

    @Wrapped(path = ["mobileCrashReportActive"])
    @GET("/web/settings")
    fun getSettings(@Header("Cookie") cookie: String): Single<String>

    @Wrapped(path = ["coyo-navbar"])
    @GET("/web/themes/public/variables")
    fun getNewAPIStatusBarColor(): Single<String>

    @Wrapped(path = ["msm-navbar"])
    @GET("/web/theme/public/variables")
    fun getStatusBarColor(): Single<String>

}
