package authcore

import authprovider.AuthenticationProvider
import com.renvolia.framework.base.analytics.AnalyticsTracker

/**
 * Settings of the authentication manager: its back end, the screens it opens (home, email
 * verification, login/sign-up), how home is launched, and where login events are tracked.
 */
abstract class AuthenticationConfigBase(
    open var authenticationProvider: AuthenticationProvider,
    open var homeActivityClass: () -> Class<*>,
    open var launchHomeBehaviour: (() -> Unit)?,
    open var emailVerificationActivityClass: Class<*>,
    open var loginSignUpActivityClass: Class<*>
) {
    /**
     * This is not a constructor parameter, so it stays null until it is assigned after
     * construction.
     */
    open var analytics: AnalyticsTracker? = null
}
