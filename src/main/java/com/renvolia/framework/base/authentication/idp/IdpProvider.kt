package com.renvolia.framework.base.authentication.idp

import authcore.AuthCallback

interface IdpProvider {
    /**
     * Results come back through the callback; the Pair carries an Exception that is non-null on
     * failure.
     */
    fun getAccessIDToken(callback: AuthCallback<Pair<ConsentProvider, Exception?>>)
    fun getUserEmailAddress(loginResult: ConsentProvider, callback: AuthCallback<String?>)
    fun getUserID(loginResult: ConsentProvider, callback: AuthCallback<String?>)
    fun loginSignUp(callback: AuthCallback<Pair<ConsentProvider, Exception?>>)
    fun logout()
    val name: String
    fun cleanUp()
}
