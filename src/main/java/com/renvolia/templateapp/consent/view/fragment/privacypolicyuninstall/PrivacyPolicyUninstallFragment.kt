package com.renvolia.templateapp.consent.view.fragment.privacypolicyuninstall

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo

/**
 * Shown on the privacy policy page instead of the policy once the user has declined it: how to stop
 * using the app (close and uninstall it).
 */
class PrivacyPolicyUninstallFragment : Fragment(R.layout.fragment_privacy_policy_uninstall) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once, when the view is created; the text does not change while this view lives.
        view.findViewById<TextView>(R.id.txtUninstall).text = LanguagesFeedRepo.strings.privacy_policy_uninstall
    }
}
