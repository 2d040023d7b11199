package com.renvolia.templateapp.model.login

import action.Action
import androidx.lifecycle.MutableLiveData
import app.auth2.LoginManager as LoginManagerBase
import app.auth2.PasswordValidator
import app.consent3.ConsentManager
import authcore.AuthCallback
import com.renvolia.framework.authentication.AuthenticationConfig
import com.renvolia.framework.authentication.AuthenticationManager
import com.renvolia.framework.base.authentication.AIMAuthDeleteUserResponse
import com.renvolia.templateapp.core.LoginRepoProvider
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.ninessologin.view.activity.loginwebview.LoginWebViewActivity

/**
 * The app's login: whether the user is signed in (observable) and who, with the login settings of
 * the startup feed, set at startup. The login screens are the framework's (AuthenticationManager),
 * told at startup which home screen to open and how, the group single sign-on's login page where
 * the startup feed names 9SSO; the signed-in user's id is the one the app's user id provider gives
 * (TemplateAppCore).
 */
object LoginManager : LoginManagerBase() {

    /**
     * Its value is null until updateLoggedIn runs, and isLoggedIn reads null as signed out.
     */
    val loggedInObs: MutableLiveData<Boolean>
        get() = getLoggedIn()

    override val isLoggedIn: Boolean
        get() = loggedInObs.value == true

    /**
     * The property's getter already has the JVM name isLoggedIn(), so this function needs another
     * name.
     */
    @JvmName("isLoggedInNow")
    fun isLoggedIn(): Boolean = isLoggedIn

    /** A user is verified by the sign-in itself. */
    override val isLoggedInAndVerified: Boolean
        get() = isLoggedIn

    /**
     * Null until init and again after clearDown. getLoginConfig returns it.
     */
    private var startupLogin: Startup.Login? = null

    /** Keeps the login settings, then tells [callback] the login part is ready. */
    fun init(
        loginConfig: Startup.Login?,
        homeActivityClassProvider: () -> Class<*>?,
        launchHomeBehaviour: () -> Unit,
        loginResolver: LoginRepoProvider,
        callback: () -> Unit
    ) {
        // callback runs synchronously, once the config is in place.
        setUp(loginConfig, homeActivityClassProvider, launchHomeBehaviour)
        callback()
    }

    override fun init(
        loginConfig: Startup.Login,
        homeActivityClassProvider: Action<out Class<*>?>,
        launchHomeBehaviourProvider: Action<Unit>,
        callback: AuthCallback<Boolean>
    ) {
        // Wraps the Action providers as lambdas, so both init paths share setUp.
        setUp(loginConfig, { homeActivityClassProvider() }, { launchHomeBehaviourProvider() })
        // Answers at once with the current signed-in state.
        callback.onAsyncComplete(isLoggedIn)
    }

    /** The login screens open home through [launchHomeBehaviour], and sign in on the 9SSO page where the app uses it. */
    private fun setUp(loginConfig: Startup.Login?, homeActivityClassProvider: () -> Class<*>?, launchHomeBehaviour: () -> Unit) {
        startupLogin = loginConfig
        val default = AuthenticationConfig.defaultConfig
        // Replaces the framework's whole config but keeps its authentication provider. The home
        // class is looked up on each use and falls back to the default's when the provider gives
        // null. With 9SSO the login screen is LoginWebViewActivity.
        AuthenticationManager.config = AuthenticationConfig(
            authenticationProvider = AuthenticationManager.config.authenticationProvider,
            homeActivityClass = { homeActivityClassProvider() ?: default.homeActivityClass() },
            launchHomeBehaviour = launchHomeBehaviour,
            emailVerificationActivityClass = default.emailVerificationActivityClass,
            loginSignUpActivityClass =
                if (TemplateAppCore.hasNineGroupSSOLogin()) LoginWebViewActivity::class.java else default.loginSignUpActivityClass
        )
    }

    /** The login back end reports whether a user is signed in. */
    fun updateLoggedIn(loggedIn: Boolean) {
        // Sets the value only on a change, because LiveData notifies observers even when the same
        // value is set again.
        if (loggedInObs.value != loggedIn) loggedInObs.value = loggedIn
    }

    /** Opens the login screens; [finishByLaunchingHome] opens the home screen once signed in. */
    override fun startLoginProcess(finishByLaunchingHome: Boolean) =
        AuthenticationManager.startLoginProcess(finishByLaunchingHome)

    override fun logout() {
        // Signs out of whichever back end the app uses, then marks the app signed out here.
        if (TemplateAppCore.hasNineGroupSSOLogin()) NineSSOLoginRepo.logout() else AuthenticationManager.logout()
        updateLoggedIn(false)
    }

    /** The app's sign-in asks for no terms of its own. */
    override fun onTermsAgreed() {}

    /** Passwords are entered on the sign-in pages, which check them; the app takes any but an empty one. */
    override val passwordValidator: PasswordValidator = object : PasswordValidator {
        // Empty, as no rule beyond a non-empty password is applied here.
        override val passwordInvalidText = ""
        override fun isValid(password: String) = password.isNotEmpty()
    }

    /**
     * Adapts the callbacks: the framework's non-null response is passed on to the nullable
     * callback.
     */
    override fun deleteUser(callback: AuthCallback<AIMAuthDeleteUserResponse?>) =
        AuthenticationManager.deleteUser(object : AuthCallback<AIMAuthDeleteUserResponse> {
            override fun onAsyncComplete(data: AIMAuthDeleteUserResponse) = callback.onAsyncComplete(data)
        }, null)

    /** The privacy centre is the consent management's preferences. */
    override fun launchPrivacyCenter() = ConsentManager.updateConsentPreferences()

    /**
     * Forgets only the login config. The signed-in state and the framework config stay as they
     * are.
     */
    override fun clearDown() {
        startupLogin = null
    }

    /**
     * Null when no user id provider is set.
     */
    override fun getUserID(): String? = TemplateAppCore.loggedInUserIdProvider?.getUserID()

    /**
     * Read from the framework config, so these give the classes setUp chose.
     */
    override val loginSignupActivityClass: Class<*>
        get() = AuthenticationManager.config.loginSignUpActivityClass
    override val emailVerificationActivityClass: Class<*>
        get() = AuthenticationManager.config.emailVerificationActivityClass

    /** The app has no screens of its own for these steps of an account. */
    override val forgotPasswordActivityClass: Class<*>? = null
    override val almostDoneActivityClass: Class<*>? = null
    override val accountCreateActivityClass: Class<*>? = null
    override val passwordActivityClass: Class<*>? = null

    override fun getLoginConfig(): Startup.Login? = startupLogin
}
