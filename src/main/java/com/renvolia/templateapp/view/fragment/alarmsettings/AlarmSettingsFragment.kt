package com.renvolia.templateapp.view.fragment.alarmsettings

import android.os.Bundle
import android.view.View
import app.databinding.FragmentAlarmSettingsBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.alarmsettings.AlarmSettingsFragmentVM

/**
 * The alarm settings drawer page: switches the app's alarm on or off and sets its time and snooze;
 * the repeat days open their own page through the host.
 */
class AlarmSettingsFragment : AlarmSettingsFragmentBase(LayoutIds.fragment_alarm_settings) {

    private val binding by FragmentBindingDelegate<FragmentAlarmSettingsBinding>()
    private val viewModel: AlarmSettingsFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is soft: a host that is not an AlarmSettingsListener hands null to init rather
        // than throwing.
        viewModel.init(activity as? AlarmSettingsListener)
        // Bound after init, so the layout gets a view model that already knows its host.
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        // The view model is released ahead of super.onDestroyView, while the view still exists.
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
