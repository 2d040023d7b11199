/*
 * Shows the privacy policy, wiring its view model once the fragment's view exists. It opens policy
 * links in the app's web view activity on TV devices and through a generic view intent everywhere
 * else.
 */
package com.renvolia.templateapp.consent.view.fragment.privacypolicy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.device.isTVDevice
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.tv.view.activity.webview.AIMTVWebViewActivity
import com.renvolia.templateapp.R
import com.renvolia.templateapp.consent.databinding.FragmentPrivacyPolicyBinding
import com.renvolia.templateapp.consent.viewmodel.fragment.privacypolicy.PrivacyPolicyFragmentVM
import com.renvolia.framework.mvvvm.aimViewModels

class PrivacyPolicyFragment : Fragment(R.layout.fragment_privacy_policy), PrivacyPolicyFragmentVM.View {

    private val viewModel: PrivacyPolicyFragmentVM by aimViewModels()
    val binding: FragmentPrivacyPolicyBinding by FragmentBindingDelegate<FragmentPrivacyPolicyBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setView(this)
        viewModel.init()
    }

    override fun bindData(vm: PrivacyPolicyFragmentVM) {
        binding.viewModel = vm
    }

    override fun launchInBrowser(url: String, title: String) {

        // A detached fragment has no activity to start from, and an empty URL has nothing to open,
        // so both cases return without launching anything.
        if (activity == null || url.isEmpty()) return

        // On TV the address goes in the web_url extra of an explicit intent; elsewhere an implicit
        // ACTION_VIEW intent lets the system pick the app that handles the URL.
        val launchIntent = if (context?.isTVDevice() == true) {
            Intent(
                activity,
                AIMTVWebViewActivity::class.java).apply {
                putExtra("web_url", url)
            }
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        startActivity(launchIntent)

    }

}
