/*
 * Hosts the default station selection step: on creation it attaches itself to its view model and
 * starts it with an onboarding flag taken from the launching intent. A navigation stack is rooted
 * at a DefaultStationSelectionFragment built with the same flag. As that fragment's callbacks
 * target, the activity relays loading changes into the view model, which reaches the layout
 * through the binding set in bindData.
 */
package com.renvolia.templateapp.view.activity.defaultstationselection

import android.os.Bundle
import com.renvolia.framework.fragments.MultiStackNavigator
import com.renvolia.framework.fragments.multiStackNavigationController
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.aimViewModels
import com.renvolia.templateapp.view.fragment.defaultstationselection.DefaultStationSelectionFragment
import com.renvolia.templateapp.view.fragment.defaultstationselection.DefaultStationSelectionFragmentCallbacks
import com.renvolia.templateapp.viewmodel.activity.defaultstationselection.DefaultStationSelectionActivityVM
import app.databinding.ActivityDefaultStationSelectionBinding

class DefaultStationSelectionActivity : BaseDefaultStationSelectionActivity(), DefaultStationSelectionActivityVM.View, DefaultStationSelectionFragmentCallbacks {
    
    companion object {
        /**
         * The key is shared by onCreate and the root fragment provider, so the view model and the
         * fragment agree on the onboarding mode.
         */
        const val EXTRA_ON_BOARDING = "on_boarding"
    }

    // View Model
    private val viewModel: DefaultStationSelectionActivityVM by aimViewModels()

    // Binding
    private val binding by ActivityBindingDelegate<ActivityDefaultStationSelectionBinding>(R.layout.activity_default_station_selection)

    override fun bindData(vm: DefaultStationSelectionActivityVM) {
        binding.viewModel = vm
    }

    // region Activity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base class reports that a restart is required, the view model is left
        // unattached and uninitialised.
        if (isRestartRequired)
            return

        viewModel.setView(this)
        // Absent extras or an absent key both give false, so the step runs in its non-onboarding
        // mode by default.
        viewModel.init(intent.extras?.getBoolean(EXTRA_ON_BOARDING) ?: false)
    }

    // endregion

    // region Fragments

    override val multiStackNavigator: MultiStackNavigator by multiStackNavigationController(
        1,
        containerId = R.id.frameContainer,
        rootControllerProvider = {
            val extras = intent.extras
            DefaultStationSelectionFragment.newInstance(
                isOnBoarding = extras?.getBoolean(EXTRA_ON_BOARDING) ?: false
            )
        }
    )

    // endregion

    override fun loading(loading: Boolean) {
        // The activity keeps no loading state of its own; the fragment's report is stored in the
        // view model.
        viewModel.setLoading(loading)
    }
}
