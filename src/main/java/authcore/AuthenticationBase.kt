package authcore

import android.os.Bundle
import androidx.databinding.ObservableField
import app.authuser.User
import app.authuser.WriteCallback
import com.renvolia.framework.base.authentication.AIMAuthDeleteUserResponse
import com.renvolia.framework.base.authentication.AIMAuthLoginSignUpResponse
import com.renvolia.framework.base.authentication.idp.IdpLinkTarget
import com.renvolia.framework.base.authentication.idp.IdpProviders

/**
 * The account operations of an authentication manager, and its login state as an observable.
 */
abstract class AuthenticationBase<C : AuthenticationConfigBase> {
    /**
     * C ties each manager to its own config type.
     */
    abstract var config: C
    /**
     * Observers see each change of the login state.
     */
    abstract val loginObservable: ObservableField<Boolean>
    /**
     * Each of these two finishes an operation left pending; isPendingDeleteUserOperation and
     * isPendingLoginSignUpOperation tell when one is waiting.
     */
    abstract fun completePendingDeleteUserOperation(user: User, callback: AuthCallback<AIMAuthDeleteUserResponse>)
    abstract fun completePendingLoginSignUpOperation(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>)
    abstract fun completeSignUpForUser(user: User, callback: WriteCallback)
    abstract fun deleteUser(callback: AuthCallback<AIMAuthDeleteUserResponse>, extras: Bundle?)
    abstract fun emailVerificationDeadlineExpired(): Boolean
    abstract fun emailVerificationRequestSent(): Boolean
    abstract fun getHomeActivityClass(): Class<*>
    abstract fun getLaunchHomeBehaviour(): (() -> Unit)?
    abstract fun getProvidersForEmail(email: String?, callback: AuthCallback<Pair<List<String>, Exception?>>)
    abstract fun getUser(): User
    /**
     * The Boolean is the answer, and the Exception is set when it could not be found out.
     */
    abstract fun isCurrentUserEmailVerified(callback: AuthCallback<Pair<Boolean, Exception?>>)
    abstract fun isCurrentUserUsingProvider(providerName: String): Boolean
    abstract fun isFinishByLaunchingHome(): Boolean
    abstract fun isLoggedInAndVerified(): Boolean
    abstract fun isLoggedInButNotVerified(): Boolean
    abstract fun isPendingDeleteUserOperation(): Boolean
    abstract fun isPendingLoginSignUpOperation(): Boolean
    abstract fun linkUser(user: User, linkTo: IdpLinkTarget, callback: AuthCallback<Any>)
    abstract fun loginProcessComplete()
    abstract fun loginSignUpUser(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>)
    abstract fun loginUser(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>)
    abstract fun logout()
    abstract fun logoutProvider(provider: IdpProviders)
    abstract fun sendEmailVerificationRequest(callback: AuthCallback<Pair<Boolean, Exception?>>)
    abstract fun sendPasswordReset(email: String)
    abstract fun setEmailVerificationRequestSent(user: User)
    abstract fun signUpUser(user: User, callback: AuthCallback<AIMAuthLoginSignUpResponse>)
    /**
     * finishByLaunchingHome is the choice that isFinishByLaunchingHome reports.
     */
    abstract fun startLoginProcess(finishByLaunchingHome: Boolean)
    abstract fun startLoginProcess(finishByLaunchingHome: Boolean, extras: Bundle?)
}
