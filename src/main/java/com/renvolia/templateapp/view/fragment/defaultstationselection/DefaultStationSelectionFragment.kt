package com.renvolia.templateapp.view.fragment.defaultstationselection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.FragmentDefaultStationSelectionBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.model.startup.StartupPageFlow
import com.renvolia.templateapp.viewmodel.fragment.defaultstationselection.DefaultStationSelectionFragmentVM

/**
 * The default station picker: a grid of the stations. Once the choice is made, the on-boarding
 * goes on to its next page; opened from the settings, the screen closes.
 */
class DefaultStationSelectionFragment : HiltDefaultStationSelectionFragment(LayoutIds.fragment_default_station_selection),
    DefaultStationSelectionFragmentVM.View {

    companion object {
        private const val EXTRA_ON_BOARDING = "on_boarding"

        fun newInstance(isOnBoarding: Boolean) = DefaultStationSelectionFragment().apply {
            arguments = bundleOf(EXTRA_ON_BOARDING to isOnBoarding)
        }
    }

    private val binding by FragmentBindingDelegate<FragmentDefaultStationSelectionBinding>()
    private val viewModel: DefaultStationSelectionFragmentVM by aimViewModels()

    /**
     * Read from the arguments on every access; missing arguments count as not on-boarding.
     */
    private val isOnBoarding: Boolean
        get() = arguments?.getBoolean(EXTRA_ON_BOARDING) ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is passed as the view, so loading and selection come back to the two
        // methods below.
        viewModel.init(isOnBoarding, this)
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }

    /**
     * Forwarded only when the activity implements the callbacks; otherwise the loading state goes
     * nowhere.
     */
    override fun loading(loading: Boolean) {
        (activity as? DefaultStationSelectionFragmentCallbacks)?.loading(loading)
    }

    override fun onDefaultStationSelected() {
        // A selection that arrives once the fragment is detached does nothing.
        val activity = activity ?: return
        if (isOnBoarding) StartupPageFlow.proceedToNextPage(activity)
        else activity.finish()
    }
}
