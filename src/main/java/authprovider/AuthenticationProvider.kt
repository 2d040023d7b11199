package authprovider

import android.os.Bundle
import app.authuser.User
import app.authuser.UserObserver
import app.authuser.WriteCallback
import authcore.AuthCallback
import com.renvolia.framework.base.authentication.AIMAuthDeleteUserResponse
import com.renvolia.framework.base.authentication.AIMAuthLoginSignUpResponse
import com.renvolia.framework.base.authentication.idp.IdpLinkTarget
import com.renvolia.framework.base.authentication.idp.IdpProviders

/**
 * The back end that the authentication manager hands every account operation to.
 */
interface AuthenticationProvider {
    /**
     * Pairs with removeUserValueEventListener; a listener that stays registered keeps being told
     * of user changes.
     */
    fun addUserValueEventListener(listener: UserObserver)
    /**
     * Finishes an operation left pending; isPendingDeleteUserOperation and
     * isPendingLoginSignUpOperation tell when one is waiting.
     */
    fun completePendingDeleteUserOperation(user: User, callback: AuthCallback<AIMAuthDeleteUserResponse>)
    fun completePendingLoginSignUpOperation(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>)
    fun completeSignUpForUser(user: User, callback: WriteCallback)
    fun deleteUser(callback: AuthCallback<AIMAuthDeleteUserResponse>, extras: Bundle?)
    fun emailVerificationDeadlineExpired(): Boolean
    fun emailVerificationRequestSent(): Boolean
    /**
     * The Exception half is set when the lookup failed. The email may be null.
     */
    fun getProvidersForEmail(email: String?, aimAuthAsyncTaskCallback: AuthCallback<Pair<List<String>, Exception?>>)
    fun getUser(): User
    fun isCurrentUserEmailVerified(callback: AuthCallback<Pair<Boolean, Exception?>>)
    fun isCurrentUserUsingProvider(providerName: String): Boolean
    fun isLoggedInAndVerified(): Boolean
    fun isLoggedInButNotVerified(): Boolean
    fun isPendingDeleteUserOperation(): Boolean
    fun isPendingLoginSignUpOperation(): Boolean
    fun linkUser(user: User, linkTo: IdpLinkTarget, callback: AuthCallback<Any>)
    /**
     * login, loginSignUp and signUp all report through AIMAuthLoginSignUpResponse.
     */
    fun login(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>)
    fun loginSignUp(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>)
    fun logout()
    fun logoutProvider(provider: IdpProviders)
    fun removeUserValueEventListener(listener: UserObserver)
    fun sendEmailVerificationRequest(callback: AuthCallback<Pair<Boolean, Exception?>>)
    fun sendPasswordReset(email: String)
    fun setEmailVerificationRequestSent(user: User)
    fun signUp(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>)
}
