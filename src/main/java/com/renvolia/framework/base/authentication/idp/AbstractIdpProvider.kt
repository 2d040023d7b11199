/*
 * Base class for identity provider implementations, tied to a config type that extends
 * IdpProviderConfig. It redeclares all seven IdpProvider members as abstract and adds a mutable
 * config, which is nullable, so a subclass can exist and be called before any config has been set.
 */
package com.renvolia.framework.base.authentication.idp

import authcore.AuthCallback

abstract class AbstractIdpProvider<APConfig: IdpProviderConfig> : IdpProvider {

    abstract override fun getAccessIDToken(callback: AuthCallback<Pair<IdpLoginResult, Exception?>>)
    abstract override fun getUserEmailAddress(loginResult: IdpLoginResult, callback: AuthCallback<String?>)
    abstract override fun getUserID(loginResult: IdpLoginResult, callback: AuthCallback<String?>)
    abstract override fun loginSignUp(callback: AuthCallback<Pair<IdpLoginResult, Exception?>>)
    abstract override fun logout()
    abstract override fun cleanUp()
    abstract override val name: String
    /**
     * Code reading this must allow for null.
     */
    abstract var config: APConfig?
}
