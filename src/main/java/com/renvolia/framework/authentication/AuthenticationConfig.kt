/*
 * Bundles what the authentication flow needs: the provider that does the work, the screens to
 * open, optional home-launch behaviour and optional analytics. Unlike the other parts, analytics
 * is not passed to the base class.
 */
package com.renvolia.framework.authentication

import authcore.AuthenticationConfigBase
import authprovider.AuthenticationProvider
import com.renvolia.framework.base.analytics.AnalyticsTracker

class AuthenticationConfig(
    override var authenticationProvider: AuthenticationProvider,
    override var homeActivityClass: () -> Class<*>,
    override var launchHomeBehaviour: (() -> Unit)? = null,
    override var emailVerificationActivityClass: Class<*>,
    override var loginSignUpActivityClass: Class<*>,
    override var analytics: AnalyticsTracker? = null
) : AuthenticationConfigBase(
    authenticationProvider,
    homeActivityClass,
    launchHomeBehaviour,
    emailVerificationActivityClass,
    loginSignUpActivityClass
) {

    companion object {
        /**
         * Mutable fallback with the no-op provider, the placeholder activity for every screen, and
         * no analytics.
         */
        var defaultConfig = AuthenticationConfig(
            authenticationProvider = NoOpAuthenticationProvider(),
            homeActivityClass = { PlaceholderLoginActivity::class.java },
            launchHomeBehaviour = null,
            emailVerificationActivityClass = PlaceholderLoginActivity::class.java,
            loginSignUpActivityClass = PlaceholderLoginActivity::class.java
        )
    }

}
