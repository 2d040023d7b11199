package com.renvolia.templateapp.model.login

import android.content.SharedPreferences
import app.auth2.UserIdProvider
import com.renvolia.templateapp.core.startup.Startup

/**
 * The group single sign-on: its settings from the startup feed, and the signed-in user's id, kept
 * in the app settings; [launchHomeCallback] opens the home screen once a sign-in completes.
 */
object NineSSOLoginRepo : UserIdProvider {

    private const val KEY_USER_ID = "nine_sso_user_id"

    private var appSettings: SharedPreferences? = null

    var config: Startup.NineGroupSSOLogin? = null
        private set
    var launchHomeCallback: (() -> Unit)? = null
        private set

    fun init(config: Startup.NineGroupSSOLogin?, appSettings: SharedPreferences, launchHomeCallback: () -> Unit) {
        this.config = config
        this.appSettings = appSettings
        this.launchHomeCallback = launchHomeCallback
    }

    override fun getUserID(): String? = appSettings?.getString(KEY_USER_ID, null)
}
