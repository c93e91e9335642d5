package com.quaranix.mobile.core.io.api

import a.f.a.a.d_2

import e.a.e_2
import e.a.l_2

import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Paths start with "/", so Retrofit resolves them against the base URL's host and drops any base
 * path.
 */
interface ApiInterface {

    @d_2(path = ["version", "major"])
    @GET("/manage/info")
    fun getManageInfo(): e_2<String>

    @d_2(path = ["info", "version", "major"])
    @GET("/web/about")
    fun getWebAbout(): e_2<String>

    /**
     * The cookie string is sent verbatim as the Cookie header.
     */
    @d_2(path = ["mobileCrashReportActive"])
    @GET("/web/settings")
    fun getSettings(@Header("Cookie") cookie: String): l_2<String>

    @d_2(path = ["coyo-navbar"])
    @GET("/web/themes/public/variables")
    fun getNewAPIStatusBarColor(): l_2<String>

    @d_2(path = ["msm-navbar"])
    @GET("/web/theme/public/variables")
    fun getStatusBarColor(): l_2<String>

}
