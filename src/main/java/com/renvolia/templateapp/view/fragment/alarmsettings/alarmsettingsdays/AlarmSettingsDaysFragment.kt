package com.renvolia.templateapp.view.fragment.alarmsettings.alarmsettingsdays

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.binding.model.ProvidersModule
import app.databinding.AlarmSettingsDaysFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragmentVM
import di.alarmsettingsdays.AlarmSettingsDaysFragmentVMFactory

/**
 * The alarm days page: a row a weekday, each checked when the alarm repeats on that day; a tap
 * saves the day on the app's alarm at once.
 */
class AlarmSettingsDaysFragment : HiltAlarmSettingsDaysFragment(LayoutIds.fragment_alarm_settings_days) {

    private val binding by FragmentBindingDelegate<AlarmSettingsDaysFragmentBinding>()
    /**
     * Built through a factory rather than the default one, since this view model takes the app
     * strings, station style and primary colour as providers.
     */
    private val viewModel: AlarmSettingsDaysFragmentVM by aimViewModels(factoryProducer = {
        viewModelFactory {
            initializer {
                // Each provider is wrapped in a lambda, so it is asked by the factory when needed,
                // not when the fragment is created; get() yields the view model the initializer
                // returns.
                AlarmSettingsDaysFragmentVMFactory.create(
                    { ProvidersModule.provideAppStrings() },
                    { ProvidersModule.provideStationStyle() },
                    { ProvidersModule.providePrimaryColor() }
                ).get()
            }
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before the binding gets the view model, so the layout binds to an initialised
        // one.
        viewModel.init()
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        // Released before super.onDestroyView, while the view still exists.
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
