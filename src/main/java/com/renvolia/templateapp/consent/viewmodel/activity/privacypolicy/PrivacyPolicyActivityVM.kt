package com.renvolia.templateapp.consent.viewmodel.activity.privacypolicy

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.viewmodel.BindableViewModel
import com.renvolia.templateapp.App
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.startup.StartupPageFlow

/**
 * The privacy policy page of the on-boarding: the policy with accept and decline buttons. Accepting
 * keeps the acceptance in the app settings and moves on to the next page of the start; a policy
 * accepted before is not asked again. Declining shows how to uninstall the app instead of the
 * policy and turns the decline button into "close app", which closes the app.
 */
class PrivacyPolicyActivityVM : BindableViewModel<PrivacyPolicyActivityVM.View>() {

    companion object {
        /** The app setting that keeps the user's acceptance of the privacy policy. */
        const val KEY_PRIVACY_POLICY_ACCEPTED = "privacy_policy_accepted"
    }

    /** The page itself (PrivacyPolicyActivity), which the start's page flow moves on from. */
    interface View : ViewBinder<PrivacyPolicyActivityVM> {
        fun loadPrivacyPolicyFragment()
        fun loadPrivacyPolicyUninstallFragment()
    }

    /**
     * strings, style and primaryColor are read once, when the view model is made.
     */
    val strings: Languages.Language.Strings = LanguagesFeedRepo.strings
    val style: Styles.Style = TemplateAppCore.currentStationStyle
    /**
     * A missing primary colour reaches PrimaryColor as an empty string.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    /** True once the user has declined the policy. */
    val declined = MutableLiveData(false)

    fun setView(view: View) {
        this.view = view
    }

    fun init() {
        // A setting saved by accept() skips the page at once, before any binding; with no app or
        // no settings, the policy is shown.
        if (App.instance?.appSettings?.getBoolean(KEY_PRIVACY_POLICY_ACCEPTED, false) == true) {
            proceedToNextPage()
            return
        }
        view?.bindData(this)
        // declined is kept in this object, so calling init again after a decline shows the
        // uninstall text, not the policy.
        if (declined.value == true) view?.loadPrivacyPolicyUninstallFragment() else view?.loadPrivacyPolicyFragment()
    }

    fun accept() {
        // apply() saves in the background, so the page moves on without waiting for the write.
        App.instance?.appSettings?.edit()?.putBoolean(KEY_PRIVACY_POLICY_ACCEPTED, true)?.apply()
        proceedToNextPage()
    }

    fun decline() {
        // A second decline closes every activity of the task; the first only swaps the policy for
        // the uninstall text.
        if (declined.value == true) {
            (view as? Activity)?.finishAffinity()
            return
        }
        declined.value = true
        view?.loadPrivacyPolicyUninstallFragment()
    }

    /**
     * Does nothing when the view is not an Activity.
     */
    private fun proceedToNextPage() {
        (view as? Activity)?.let { StartupPageFlow.proceedToNextPage(it) }
    }
}
