package com.renvolia.templateapp.viewmodel.fragment.settings

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.login.LoginManager
import com.renvolia.templateapp.view.fragment.settings.SettingsListener

/**
 * The settings page: links to the area, notification category and default station setup pages
 * and to the consent preferences, each shown only where the startup offers it, the sign-in (or
 * out) and the signed-in user where the app signs in with 9SSO, and the switch for the high
 * quality stream on mobile data.
 */
class SettingsFragmentVM : LifecycleViewModel() {

    private var listener: SettingsListener? = null

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val primaryColor: String?
        get() = TemplateAppCore.getPrimaryColor()

    /**
     * All titles stay null until init reads them from resources.
     */
    var areasTitle: String? = null
        private set
    var categoriesTitle: String? = null
        private set
    var defaultStationTitle: String? = null
        private set
    var cmpPreferencesTitle: String? = null
        private set
    var useHQStreamTitle: String? = null
        private set
    private var logInTitle: String? = null
    private var logOutTitle: String? = null
    private var signedInAsFormat: String? = null

    /**
     * Hidden when there is no startup yet or it lists no areas.
     */
    val showAreas: Boolean
        get() = !StartupFeedRepo.startup?.areas.isNullOrEmpty()

    val showCategories: Boolean
        get() = StartupFeedRepo.startup?.pushNotification != null

    /**
     * With one station there is no choice of default, so the link is hidden.
     */
    val showDefaultStation: Boolean
        get() = TemplateAppCore.getNumberOfStations() > 1

    val showCMPPreferences: Boolean
        get() = TemplateAppCore.getCMP() != null

    val showLogin: Boolean
        get() = TemplateAppCore.hasNineGroupSSOLogin()

    /**
     * Follows the sign-in state at the moment it is read. It is null before init.
     */
    val loginTitle: String?
        get() = if (LoginManager.isLoggedIn) logOutTitle else logInTitle

    val showUserProfile: Boolean
        get() = showLogin && LoginManager.isLoggedIn

    /**
     * Null when there is no user ID or before init. The format takes the user ID as its only
     * argument.
     */
    val userProfileTitle: String?
        get() = LoginManager.getUserID()?.let { id -> signedInAsFormat?.format(id) }

    /**
     * False until init reads the stored choice.
     */
    val useHQStream = MutableLiveData(false)

    fun init(resources: Resources, listener: SettingsListener?) {
        this.listener = listener
        areasTitle = resources.getString(R.string.settings_areas)
        categoriesTitle = resources.getString(R.string.settings_categories)
        defaultStationTitle = resources.getString(R.string.settings_default_station)
        cmpPreferencesTitle = resources.getString(R.string.settings_cmp_preferences)
        useHQStreamTitle = resources.getString(R.string.settings_use_hq_stream)
        logInTitle = resources.getString(R.string.settings_log_in)
        logOutTitle = resources.getString(R.string.settings_log_out)
        signedInAsFormat = resources.getString(R.string.settings_signed_in_as)
        useHQStream.value = TemplateAppCore.shouldUseHQStreamOnMobile()
    }

    fun showAreaSettings() {
        listener?.showAreaSettings()
    }

    fun showCategorySettings() {
        listener?.showCategorySettings()
    }

    fun showDefaultStationSettings() {
        listener?.showDefaultStationSettings()
    }

    fun showCMPPreferences() {
        listener?.showCMPPreferences()
    }

    /** Signs the user out, or opens the login page (which comes back here). */
    fun onLoginLogoutClicked() {
        // Signing out happens here; signing in is left to LoginManager's login flow.
        if (LoginManager.isLoggedIn) LoginManager.logout() else LoginManager.startLoginProcess(false)
    }

    fun setUseHQStream(use: Boolean) {
        // The same value again writes nothing and notifies no observers.
        if (useHQStream.value == use) return
        // The stored setting changes first, then the switch's value.
        TemplateAppCore.setUseHQStreamOnMobile(use)
        useHQStream.value = use
    }

    override fun onCleared() {
        listener = null
        super.onCleared()
    }
}
