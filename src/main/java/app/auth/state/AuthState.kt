/*
 * Models the closed set of states an auth flow can emit, so a when over AuthState can be
 * exhaustive. Idle and Reset are singletons, and four of the six data classes default every field,
 * so they can be built with no arguments.
 */
package app.auth.state

import app.core.navigation.Theme

sealed class AuthState {
    data class AuthServiceLogin(
        val success: Boolean = true,
        val sso: Boolean = false,
        val global: Boolean = false
    ) : AuthState()

    data class AuthServiceLogout(val success: Boolean) : AuthState()

    data class AuthServiceProvider(val loginUrls: Set<String> = setOf()) : AuthState()

    data class AuthServiceLogoutBefore(val url: String = "") : AuthState()

    data class PullToRefreshSidebar(val enabled: Boolean) : AuthState()

    object Idle : AuthState()

    object Reset : AuthState()

    data class ThemeApplied(val theme: Theme = Theme()) : AuthState()
}
