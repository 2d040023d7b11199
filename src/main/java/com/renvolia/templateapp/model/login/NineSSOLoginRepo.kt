package com.renvolia.templateapp.model.login

import android.content.SharedPreferences
import app.auth2.UserIdProvider
import com.renvolia.framework.authentication.AuthenticationManager
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.ninessologin.NineSSOLogin

/**
 * The group single sign-on: its settings from the startup feed, and the signed-in user's id, which
 * the 9SSO client keeps in the app settings. Where the startup feed names 9SSO, the app's login
 * state ([LoginManager]) follows its sign-in; [launchHomeCallback] opens the home screen once a
 * sign-in completes, when the login process asked for it.
 */
object NineSSOLoginRepo : UserIdProvider {

    private var appSettings: SharedPreferences? = null

    var config: Startup.NineGroupSSOLogin? = null
        private set
    var launchHomeCallback: (() -> Unit)? = null
        private set

    fun init(config: Startup.NineGroupSSOLogin?, appSettings: SharedPreferences, launchHomeCallback: () -> Unit) {
        this.config = config
        this.appSettings = appSettings
        this.launchHomeCallback = launchHomeCallback
        // Only with a 9SSO config does a stored user id decide the login state. Otherwise the
        // state is left alone.
        if (config != null) LoginManager.updateLoggedIn(getUserID() != null)
    }

    /**
     * Null before init, or when the 9SSO client has stored no id.
     */
    override fun getUserID(): String? = appSettings?.getString(NineSSOLogin.KEY_USER_ID, null)

    /**
     * The login page has signed the user in: the app is signed in, and the page opens the home
     * screen where the login process asked for it, else it [finish]es back to where it was opened.
     */
    fun onLoginComplete(finish: () -> Unit) {
        LoginManager.updateLoggedIn(getUserID() != null)
        // Read before the process is marked complete, so the choice belongs to the process that
        // just ended.
        val launchHome = AuthenticationManager.isFinishByLaunchingHome()
        AuthenticationManager.loginProcessComplete()
        // When home should open but no launchHomeCallback is set, nothing happens, and finish is
        // not called either.
        if (launchHome) launchHomeCallback?.invoke() else finish()
    }

    fun logout() = NineSSOLogin.logout()
}
