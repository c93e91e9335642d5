/*
 * Moshi adapter pair that translates bridge messages between the JSON-shaped JavaScriptResponse
 * and AuthState types. Reading matches the event name to a state and takes optional fields from
 * data, with defaults. Writing picks the name from the state's type and flags, and fills a fresh
 * NavigationConfig with only the fields that state carries. Unknown names read as Reset, and Reset
 * writes a response with the default name and no data.
 */
package com.quaranix.mobile.core.io.model.receive

import app.auth.state.AuthState
import app.core.navigation.NavigationConfig
import app.core.navigation.Theme

import com.quaranix.mobile.core.ui.theme.Provider

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Converts between JavaScript bridge responses and script messages.
 */
class JavaScriptResponseScriptMessageAdapter {

    @FromJson
    fun scriptMessageFromJson(jsResponse: JavaScriptResponse): AuthState {
        // Missing data fields fall back to defaults: sso and global to false, logoutUrl to empty,
        // provider URLs to an empty set and navbar to Int.MAX_VALUE. theme:applied with no data at
        // all uses ThemeApplied's own defaults. A failed login ignores data.
        return when (jsResponse.name) {
            "pull-to-refresh:sidebar:enabled" -> AuthState.PullToRefreshSidebar(true)
            "pull-to-refresh:sidebar:disabled" -> AuthState.PullToRefreshSidebar(false)
            "authService:login:success" -> AuthState.AuthServiceLogin(
                true,
                jsResponse.data?.sso ?: false,
                jsResponse.data?.global ?: false
            )
            "authService:login:failed" -> AuthState.AuthServiceLogin(false)
            "authService:logout:before" -> AuthState.AuthServiceLogoutBefore(jsResponse.data?.logoutUrl ?: "")
            "authService:logout:success" -> AuthState.AuthServiceLogout(true)
            "authService:logout:failed" -> AuthState.AuthServiceLogout(false)
            "authService:provider" -> AuthState.AuthServiceProvider(
                    loginUrls = jsResponse.data?.provider?.map { it.loginUrl }?.toSet() ?: emptySet()
            )
            "onContextLoaded" -> AuthState.Idle
            "theme:applied" -> jsResponse.data?.run { AuthState.ThemeApplied(Theme(navbar ?: Int.MAX_VALUE)) }
                ?: AuthState.ThemeApplied()
            else -> AuthState.Reset
        }
    }

    @ToJson
    fun scriptMessageToJson(message: AuthState): JavaScriptResponse {
        // With no else branch, the when must cover every AuthState subtype to compile, so a new
        // subtype needs a case here.
        return when (message) {
            is AuthState.PullToRefreshSidebar -> {
                if (message.enabled) {
                    JavaScriptResponse("pull-to-refresh:sidebar:enabled")
                } else {
                    JavaScriptResponse("pull-to-refresh:sidebar:disabled")
                }
            }
            is AuthState.AuthServiceLogin -> {
                // Both outcomes write sso and global, though reading a failed login back drops
                // them.
                JavaScriptResponse(
                    if (message.success) "authService:login:success" else "authService:login:failed",
                    NavigationConfig().apply {
                        sso = message.sso
                        global = message.global
                    })
            }
            is AuthState.AuthServiceLogoutBefore -> {
                JavaScriptResponse("authService:logout:before",  NavigationConfig().apply {
                    logoutUrl = message.url
                })
            }
            is AuthState.AuthServiceLogout -> {
                if (message.success) {
                    JavaScriptResponse("authService:logout:success")
                } else {
                    JavaScriptResponse("authService:logout:failed")
                }
            }
            is AuthState.Idle -> JavaScriptResponse("onContextLoaded")
            is AuthState.ThemeApplied -> JavaScriptResponse("theme:applied", NavigationConfig().apply {
                // navbar takes the theme's navbar color, the field that fromJson fills from
                // data.navbar.
                navbar = message.theme.coyoNavbarColor
            })
            is AuthState.AuthServiceProvider -> JavaScriptResponse("authService:provider", NavigationConfig().apply {
                // Each login URL is wrapped in a Provider, the inverse of fromJson's loginUrl
                // mapping.
                provider = message.loginUrls.map { Provider(it) }.toSet().toHashSet()
            })
            is AuthState.Reset -> JavaScriptResponse()
        }
    }
}
