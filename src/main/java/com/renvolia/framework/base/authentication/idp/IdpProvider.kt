/*
 * Contract for an identity provider: sign in or sign up, get an access token, read the user's
 * email and ID, log out, and release resources. Results arrive asynchronously through
 * AuthCallback. The login and token calls produce the IdpLoginResult that the email and ID lookups
 * take, so one of those must succeed first.
 */
package com.renvolia.framework.base.authentication.idp

import authcore.AuthCallback

interface IdpProvider {
    /**
     * The callback gets the login result paired with a nullable exception rather than a failure
     * callback.
     */
    fun getAccessIDToken(callback: AuthCallback<Pair<IdpLoginResult, Exception?>>)
    fun getUserEmailAddress(loginResult: IdpLoginResult, callback: AuthCallback<String?>)
    fun getUserID(loginResult: IdpLoginResult, callback: AuthCallback<String?>)
    fun loginSignUp(callback: AuthCallback<Pair<IdpLoginResult, Exception?>>)
    fun logout()
    val name: String
    fun cleanUp()
}
