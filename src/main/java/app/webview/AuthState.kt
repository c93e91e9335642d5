/*
 * Three singleton states; AppWebViewClient intercepts navigation only in ReadyState.
 */
package app.webview

sealed class AuthState {
    object RequiredState : AuthState()
    object PendingState : AuthState()
    object ReadyState : AuthState()
}
