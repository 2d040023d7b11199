/*
 * Hosts the areas screen, in which one boolean on_boarding extra goes both to the root
 * AreasFragment and to the view model's init. A missing extra or a missing extras bundle gives
 * false. The navigator has a single stack in frameContainer, and the view model gets this activity
 * as its view before init.
 */
package com.renvolia.templateapp.view.activity.areas

import android.os.Bundle
import app.databinding.ActivityAreasBinding
import com.renvolia.framework.fragments.MultiStackNavigator
import com.renvolia.framework.fragments.multiStackNavigationController
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.aimViewModels
import com.renvolia.templateapp.view.fragment.areas.AreasFragment
import com.renvolia.templateapp.viewmodel.activity.areas.AreasActivityVM

class AreasActivity : BaseActivity(), AreasActivityVM.AreasView {

    companion object {
        /**
         * Intent extra key that is read twice below, once for the fragment and once for the view
         * model.
         */
        const val EXTRA_ON_BOARDING = "on_boarding"
    }

    // view model
    private val viewModel: AreasActivityVM by aimViewModels()

    // binding
    private val bindingDelegate = ActivityBindingDelegate<ActivityAreasBinding>(LayoutIds.activity_areas)
    private val binding by bindingDelegate

    // multistack navigator
    override val multiStackNavigator: MultiStackNavigator by multiStackNavigationController(1, ViewIds.frameContainer) {
        // The lambda reads the intent extras when the controller builds the root fragment.
        AreasFragment.newInstance(intent.extras?.getBoolean(EXTRA_ON_BOARDING) ?: false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a restart is required, setup stops after super.onCreate and the view model is left
        // without a view.
        if (isRestartRequired) return

        viewModel.setView(this)
        viewModel.init(intent.extras?.getBoolean(EXTRA_ON_BOARDING) ?: false)
    }

    override fun bindData(vm: AreasActivityVM) {
        binding.viewModel = vm
    }
}
