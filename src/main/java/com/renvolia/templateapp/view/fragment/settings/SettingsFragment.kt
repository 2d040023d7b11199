package com.renvolia.templateapp.view.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentSettingsBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.model.login.LoginManager
import com.renvolia.templateapp.viewmodel.fragment.settings.SettingsFragmentVM

/**
 * The settings page: its links open their setup pages through the host.
 */
class SettingsFragment : Fragment(LayoutIds.fragment_settings) {

    private val binding by FragmentBindingDelegate<FragmentSettingsBinding>()
    private val viewModel: SettingsFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is null unless the host implements SettingsListener.
        viewModel.init(resources, activity as? SettingsListener)
        binding.setViewModel(viewModel)
        // the sign-in rows follow the login state (a sign-in on the login page, a sign-out here)
        LoginManager.loggedInObs.observe(viewLifecycleOwner) { binding.invalidateAll() }
    }

    /**
     * The login observer is tied to viewLifecycleOwner and goes with the view; a new view observes
     * again.
     */
    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
