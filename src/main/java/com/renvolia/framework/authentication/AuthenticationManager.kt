/*
 * Acts as one app-wide entry point for authentication. It forwards nearly every call to
 * config.authenticationProvider and adds logging, analytics for login and sign-up results, a
 * login-state observable and activity launching. AuthenticationInitializer must call init first so
 * that a context is held; until then, startLoginProcess launches nothing. The config starts as
 * AuthenticationConfig.defaultConfig, whose no-op provider answers every check with false and
 * never completes callbacks, so a real config must be set before use. startLoginProcess records
 * finishByLaunchingHome, and loginProcessComplete clears it and refreshes the observable.
 */
package com.renvolia.framework.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableField
import authcore.AuthCallback
import authcore.AuthenticationBase
import app.authuser.User
import app.authuser.WriteCallback
import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.authentication.AIMAuthDeleteUserResponse
import com.renvolia.framework.base.authentication.AIMAuthLoginSignUpResponse
import com.renvolia.framework.base.authentication.idp.IdpLinkTarget
import com.renvolia.framework.base.authentication.idp.IdpProviders
import java.lang.ref.WeakReference
import app.logging.Logger

object AuthenticationManager : AuthenticationBase<AuthenticationConfig>() {

    /**
     * Weak so that the singleton does not keep the context alive; init passes the application
     * context, and if the referent is ever gone the launch paths in startLoginProcess do nothing.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * Set by startLoginProcess and read through isFinishByLaunchingHome; it stays true until
     * loginProcessComplete resets it.
     */
    private var finishByLaunchingHome = false

    /**
     * Read once when the object is first initialized, so reassigning
     * AuthenticationConfig.defaultConfig afterwards does not change it; assign config itself to
     * swap the provider or screens.
     */
    override var config = AuthenticationConfig.defaultConfig
    /**
     * Cached login flag; ObservableField only notifies listeners when set receives a value
     * different from the current one.
     */
    private val loginState: ObservableField<Boolean> = ObservableField(false)
    override val loginObservable: ObservableField<Boolean>
        get() {
            refreshLoginObservable()
            return loginState
        }

    private fun currentContext() = contextRef?.get()

    /**
     * Only a response with no exception and a non-null user counts; LOG_IN maps to a LOGIN event
     * and any other type maps to SIGN_UP. Nothing is sent when config.analytics is null, as in the
     * default config.
     */
    private fun trackLoginEvent(loginResponse: AIMAuthLoginSignUpResponse) {
        if (loginResponse.e == null && loginResponse.user != null) {
            config.analytics?.let { analytics ->
                analytics.sendAnalyticEvent(
                    analytics.newEvent(
                        if (loginResponse.type == AIMAuthLoginSignUpResponse.LoginOrSignUp.LOG_IN) AIMAnalyticEvent.Event.LOGIN else AIMAnalyticEvent.Event.SIGN_UP
                    )
                )
            }
        }
    }

    private fun refreshLoginObservable() {
        loginState.set(isLoggedInAndVerified())
    }

    override fun completePendingDeleteUserOperation(
        user: User,
        callback: AuthCallback<AIMAuthDeleteUserResponse>
    ) {
        config.authenticationProvider.completePendingDeleteUserOperation(user, callback)
    }

    override fun completePendingLoginSignUpOperation(
        user: User,
        callback: AuthCallback<AIMAuthLoginSignUpResponse>
    ) {
        config.authenticationProvider.completePendingLoginSignUpOperation(user, callback)
    }

    override fun completeSignUpForUser(user: User, callback: WriteCallback) {
        config.authenticationProvider.completeSignUpForUser(user, callback)
    }

    override fun deleteUser(callback: AuthCallback<AIMAuthDeleteUserResponse>, extras: Bundle?) {
        Logger.d(this, "deleteUser")
        config.authenticationProvider.deleteUser(callback, extras)
    }

    override fun emailVerificationDeadlineExpired() =
        config.authenticationProvider.emailVerificationDeadlineExpired()

    override fun emailVerificationRequestSent() =
        config.authenticationProvider.emailVerificationRequestSent()

    /**
     * homeActivityClass is a function that is invoked on every call, so the class is chosen at the
     * moment it is asked for.
     */
    override fun getHomeActivityClass(): Class<*> {
        return config.homeActivityClass.invoke()
    }

    override fun getLaunchHomeBehaviour() = config.launchHomeBehaviour

    override fun getProvidersForEmail(
        email: String?,
        callback: AuthCallback<Pair<List<String>, Exception?>>
    ) {
        // Wraps the caller's callback and passes the provider's pair through unchanged.
        config.authenticationProvider.getProvidersForEmail(email, object :
            AuthCallback<Pair<List<String>, Exception?>> {
            override fun onAsyncComplete(data: Pair<List<String>, Exception?>) {
                callback.onAsyncComplete(data)
            }
        })
    }

    override fun getUser() = config.authenticationProvider.getUser()

    /**
     * Only stores the context; calling it again replaces the earlier reference.
     */
    fun init(context: Context) {
        Logger.d(this, "init")
        contextRef = WeakReference(context)
    }

    override fun isCurrentUserEmailVerified(callback: AuthCallback<Pair<Boolean, Exception?>>) {
        config.authenticationProvider.isCurrentUserEmailVerified(object :
            AuthCallback<Pair<Boolean, Exception?>> {
            override fun onAsyncComplete(data: Pair<Boolean, Exception?>) {
                callback.onAsyncComplete(data)
            }
        })
    }

    override fun isCurrentUserUsingProvider(providerName: String) =
        config.authenticationProvider.isCurrentUserUsingProvider(providerName)

    override fun isFinishByLaunchingHome() = finishByLaunchingHome

    override fun isLoggedInAndVerified() = config.authenticationProvider.isLoggedInAndVerified()

    override fun isLoggedInButNotVerified() =
        config.authenticationProvider.isLoggedInButNotVerified()

    override fun isPendingDeleteUserOperation() =
        config.authenticationProvider.isPendingDeleteUserOperation()

    override fun isPendingLoginSignUpOperation() =
        config.authenticationProvider.isPendingLoginSignUpOperation()

    override fun linkUser(user: User, linkTo: IdpLinkTarget, callback: AuthCallback<Any>) {
        Logger.d(this, "link user $user to ${linkTo.providerName}")
        config.authenticationProvider.linkUser(user, linkTo, callback)
    }

    /**
     * Ends the flow started by startLoginProcess: it clears the flag and pushes the provider's
     * current state into loginState.
     */
    override fun loginProcessComplete() {
        finishByLaunchingHome = false
        refreshLoginObservable()
    }

    override fun loginSignUpUser(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>) {
        Logger.d(this, "start login/sign up user $user")
        // The wrapper records analytics before the caller's callback runs; login and signUp below
        // follow the same pattern.
        config.authenticationProvider.loginSignUp(user, object :
            AuthCallback<AIMAuthLoginSignUpResponse> {
            override fun onAsyncComplete(data: AIMAuthLoginSignUpResponse) {
                trackLoginEvent(data)
                callback.onAsyncComplete(data)
            }
        })
    }

    override fun loginUser(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>) {
        Logger.d(this, "start login user $user")
        config.authenticationProvider.login(user, object :
            AuthCallback<AIMAuthLoginSignUpResponse> {
            override fun onAsyncComplete(data: AIMAuthLoginSignUpResponse) {
                trackLoginEvent(data)
                callback.onAsyncComplete(data)
            }
        })
    }

    override fun logout() {
        Logger.d(this, "logout")
        // Refreshing after the provider logs out lets loginObservable listeners be notified
        // without anyone reading the property again.
        config.authenticationProvider.logout()
        refreshLoginObservable()
    }

    override fun logoutProvider(provider: IdpProviders) =
        config.authenticationProvider.logoutProvider(provider)

    override fun sendEmailVerificationRequest(callback: AuthCallback<Pair<Boolean, Exception?>>) {
        config.authenticationProvider.sendEmailVerificationRequest(callback)
    }

    override fun sendPasswordReset(email: String) = config.authenticationProvider.sendPasswordReset(
        email
    )

    override fun setEmailVerificationRequestSent(user: User) {
        config.authenticationProvider.setEmailVerificationRequestSent(user)
    }

    override fun signUpUser(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>) {
        Logger.d(this, "start sign up user $user")
        config.authenticationProvider.signUp(user, object :
            AuthCallback<AIMAuthLoginSignUpResponse> {
            override fun onAsyncComplete(data: AIMAuthLoginSignUpResponse) {
                trackLoginEvent(data)
                callback.onAsyncComplete(data)
            }
        })
    }

    override fun startLoginProcess(finishByLaunchingHome: Boolean) {
        startLoginProcess(finishByLaunchingHome, null)
    }

    /**
     * Stores the flag before choosing a screen, so it is set even when no context is held and
     * nothing launches.
     */
    override fun startLoginProcess(finishByLaunchingHome: Boolean, extras: Bundle?) {
        Logger.d(this, "start login process...")
        this.finishByLaunchingHome = finishByLaunchingHome
        // Only the logged-in-but-unverified state goes to the verification screen; every other
        // state, including already logged in and verified, opens the login/sign-up screen.
        if (isLoggedInButNotVerified()) {
            Logger.d(
                this,
                "logged in but not verified, show email email verification page ${config.emailVerificationActivityClass}"
            )
            currentContext()?.let {
                // NEW_TASK is needed because the held context is the application context rather
                // than an Activity; extras are copied only when given.
                Intent(it, config.emailVerificationActivityClass).let { intent ->
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (extras != null)
                        intent.putExtras(extras)
                    it.startActivity(intent)
                }
            }
        } else {
            Logger.d(
                this,
                "Not logged in start login start up activity ${config.loginSignUpActivityClass}"
            )
            currentContext()?.let {
                Intent(it, config.loginSignUpActivityClass).let { intent ->
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (extras != null)
                        intent.putExtras(extras)
                    it.startActivity(intent)
                }
            }
        }
    }

}
