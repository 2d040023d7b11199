package com.renvolia.templateapp.consent.viewmodel.fragment.privacypolicy

import app.viewmodel.BindableViewModel
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo

/**
 * The privacy policy text of the privacy policy page, with the link to the full policy (the
 * language's privacy_policy_url), which the view opens.
 */
class PrivacyPolicyFragmentVM : BindableViewModel<PrivacyPolicyFragmentVM.View>() {

    interface View : ViewBinder<PrivacyPolicyFragmentVM> {
        fun launchInBrowser(url: String, title: String)
    }

    /**
     * Read once, when the view model is made.
     */
    val strings: Languages.Language.Strings = LanguagesFeedRepo.strings

    fun setView(view: View) {
        this.view = view
    }

    fun init() {
        view?.bindData(this)
    }

    fun openPrivacyPolicy() {
        // A missing URL or title is passed as an empty string, so the view is called either way.
        view?.launchInBrowser(strings.privacy_policy_url ?: "", strings.privacy_policy_title ?: "")
    }
}
