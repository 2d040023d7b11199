/*
 * Supplies an AuthenticationProvider that does nothing, so the default authentication config works
 * before a real provider is set. Every check returns false and getUser returns an anonymous user.
 * No method ever invokes the callback it is given, so callers waiting on one get no result.
 */
package com.renvolia.framework.authentication

import android.os.Bundle
import anonymoususer.AnonymousUser
import authcore.AuthCallback
import authprovider.AuthenticationProvider
import app.authuser.User
import app.authuser.UserObserver
import app.authuser.WriteCallback
import com.renvolia.framework.base.authentication.AIMAuthDeleteUserResponse
import com.renvolia.framework.base.authentication.AIMAuthLoginSignUpResponse
import com.renvolia.framework.base.authentication.idp.IdpLinkTarget
import com.renvolia.framework.base.authentication.idp.IdpProviders

internal class NoOpAuthenticationProvider() : AuthenticationProvider {

    /**
     * Listeners are not stored, so removing one later has no effect either.
     */
    override fun addUserValueEventListener(listener: UserObserver) {}

    /**
     * The callback is dropped without being called; the same holds for every other callback-taking
     * method here.
     */
    override fun completePendingDeleteUserOperation(
        user: User,
        callback: AuthCallback<AIMAuthDeleteUserResponse>
    ) {
    }

    override fun completePendingLoginSignUpOperation(
        user: User,
        callback: AuthCallback<AIMAuthLoginSignUpResponse>
    ) {
    }

    override fun completeSignUpForUser(user: User, callback: WriteCallback) {}

    override fun deleteUser(callback: AuthCallback<AIMAuthDeleteUserResponse>, extras: Bundle?) {}

    override fun emailVerificationDeadlineExpired() = false

    override fun emailVerificationRequestSent() = false

    override fun getProvidersForEmail(
        email: String?,
        aimAuthAsyncTaskCallback: AuthCallback<Pair<List<String>, Exception?>>
    ) {
    }

    /**
     * Builds a new AnonymousUser on every call rather than returning one shared instance.
     */
    override fun getUser(): User = AnonymousUser()

    override fun isCurrentUserEmailVerified(callback: AuthCallback<Pair<Boolean, Exception?>>) {}

    override fun isCurrentUserUsingProvider(providerName: String) = false

    /**
     * With both login checks false, AuthenticationManager.startLoginProcess routes to the
     * login/sign-up screen and loginObservable stays false.
     */
    override fun isLoggedInAndVerified() = false

    override fun isLoggedInButNotVerified() = false

    override fun isPendingDeleteUserOperation() = false

    override fun isPendingLoginSignUpOperation() = false

    override fun linkUser(user: User, linkTo: IdpLinkTarget, callback: AuthCallback<Any>) {}

    override fun login(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>) {}

    override fun loginSignUp(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>) {}

    /**
     * There is nothing to clear, so logout and provider logout are empty; AuthenticationManager
     * still refreshes its observable after logout.
     */
    override fun logout() {}

    override fun logoutProvider(provider: IdpProviders) {}

    override fun removeUserValueEventListener(listener: UserObserver) {}

    override fun sendEmailVerificationRequest(callback: AuthCallback<Pair<Boolean, Exception?>>) {}

    override fun sendPasswordReset(email: String) {}

    override fun setEmailVerificationRequestSent(user: User) {}

    override fun signUp(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>) {}

}
