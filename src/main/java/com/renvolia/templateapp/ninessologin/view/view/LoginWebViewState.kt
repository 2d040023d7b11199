package com.renvolia.templateapp.ninessologin.view.view

/**
 * States reported to LoginWebViewCallback.onLoginStateChange while the login flow runs.
 */
enum class LoginWebViewState {
    /**
     * The user needs to log in
     */
    LOGIN_PROMPT,
    /**
     * An authentication code exchange is in progress.
     */
    AUTH_CODE_EXCHANGE,
    /**
     * A token refresh is in progress
     */
    TOKEN_REFRESH,
    /**
     * The login is complete and next steps can now be taken.
     */
    LOGIN_COMPLETE
}
