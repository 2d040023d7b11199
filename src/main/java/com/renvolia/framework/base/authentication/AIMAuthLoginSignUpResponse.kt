/*
 * Pairs an optional user with a log-in, sign-up or pending outcome and any exception.
 */
package com.renvolia.framework.base.authentication

import app.authuser.User

class AIMAuthLoginSignUpResponse(
    var user: User? = null,
    var type: LoginOrSignUp?,
    var e: Exception?
) {
    enum class LoginOrSignUp {
        LOG_IN, SIGN_UP, PENDING
    }
}
