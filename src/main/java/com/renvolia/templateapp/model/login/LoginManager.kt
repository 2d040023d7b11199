package com.renvolia.templateapp.model.login

import androidx.lifecycle.MutableLiveData
import com.renvolia.framework.authentication.AuthenticationManager
import com.renvolia.templateapp.core.LoginRepoProvider
import com.renvolia.templateapp.core.startup.Startup

/**
 * The app's login state: whether the user is signed in (observable), with the login settings of
 * the startup feed, the home screen to open and how, and the login back end, set at startup.
 */
object LoginManager {

    val loggedInObs = MutableLiveData(false)

    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean
        get() = loggedInObs.value == true

    fun isLoggedIn(): Boolean = isLoggedIn

    /** Opens the login screens; [finishByLaunchingHome] opens the home screen once signed in. */
    fun startLoginProcess(finishByLaunchingHome: Boolean) =
        AuthenticationManager.startLoginProcess(finishByLaunchingHome)

    var loginConfig: Startup.Login? = null
        private set
    var homeActivityClassProvider: (() -> Class<*>?)? = null
        private set
    var launchHomeBehaviour: (() -> Unit)? = null
        private set
    var loginResolver: LoginRepoProvider? = null
        private set

    /** Keeps the login settings and back end, then tells [callback] the login part is ready. */
    fun init(
        loginConfig: Startup.Login?,
        homeActivityClassProvider: () -> Class<*>?,
        launchHomeBehaviour: () -> Unit,
        loginResolver: LoginRepoProvider,
        callback: () -> Unit
    ) {
        this.loginConfig = loginConfig
        this.homeActivityClassProvider = homeActivityClassProvider
        this.launchHomeBehaviour = launchHomeBehaviour
        this.loginResolver = loginResolver
        callback()
    }
}
