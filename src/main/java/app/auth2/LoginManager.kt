/*
 * Base contract for a login implementation, which must be set up through init with the login
 * config, the two providers and a completion callback. It then drives login, logout, user deletion
 * and the privacy center. It also exposes the activity classes for each step and the logged-in and
 * verified state. One logged-in LiveData is held here and shared by every subclass and observer.
 */
package app.auth2

import androidx.lifecycle.MutableLiveData

import action.Action
import authcore.AuthCallback
import com.renvolia.framework.base.authentication.AIMAuthDeleteUserResponse
import com.renvolia.templateapp.core.startup.Startup

abstract class LoginManager : UserIdProvider {

    /**
     * Starts with no value until something posts to it, so observers get nothing before the first
     * update.
     */
    private val loggedInLiveData = MutableLiveData<Boolean>()

    /**
     * Returns the mutable instance itself, so any caller can post a new logged-in state as well as
     * observe it.
     */
    fun getLoggedIn(): MutableLiveData<Boolean> = loggedInLiveData;

    abstract fun init(
        loginConfig: Startup.Login,
        homeActivityClassProvider: Action<out Class<*>?>,
        launchHomeBehaviourProvider: Action<Unit>,
        callback: AuthCallback<Boolean>
    )

    /**
     * When finishByLaunchingHome is true, the flow is expected to end by launching home.
     */
    abstract fun startLoginProcess(finishByLaunchingHome: Boolean)

    abstract fun logout()

    abstract val isLoggedInAndVerified: Boolean

    abstract val isLoggedIn: Boolean

    abstract fun onTermsAgreed()

    abstract val passwordValidator: PasswordValidator

    abstract fun deleteUser(callback: AuthCallback<AIMAuthDeleteUserResponse?>)

    abstract fun launchPrivacyCenter()

    abstract fun clearDown()

    /**
     * Re-declared abstract here, so each login implementation supplies the UserIdProvider method.
     */
    abstract override fun getUserID(): String?
    abstract val loginSignupActivityClass: Class<*>?
    abstract val forgotPasswordActivityClass: Class<*>?

    abstract val almostDoneActivityClass: Class<*>?

    abstract val emailVerificationActivityClass: Class<*>?

    abstract val accountCreateActivityClass: Class<*>?

    abstract val passwordActivityClass: Class<*>?

    abstract fun getLoginConfig(): Startup.Login?
}
