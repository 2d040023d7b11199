/*
 * Hosts the categories step: on creation it attaches itself to its view model and starts it with
 * an onboarding flag read from the launching intent. A navigation controller roots a
 * CategoriesFragment in the frame container, built with that same flag. The activity serves as the
 * fragment's callbacks target and hands control to the startup page flow when asked to show the
 * next page.
 */
package com.renvolia.templateapp.view.activity.categories

import android.os.Bundle
import com.renvolia.framework.fragments.MultiStackNavigator
import com.renvolia.framework.fragments.multiStackNavigationController
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.aimViewModels
import com.renvolia.templateapp.model.startup.StartupPageFlow
import com.renvolia.templateapp.view.fragment.categories.CategoriesFragment
import com.renvolia.templateapp.view.fragment.categories.CategoriesFragmentCallbacks
import com.renvolia.templateapp.viewmodel.activity.categories.CategoriesActivityVM
import app.databinding.ActivityCategoriesBinding

class CategoriesActivity : BaseCategoriesActivity(), CategoriesActivityVM.View, CategoriesFragmentCallbacks {

    companion object {
        /**
         * Intent extra key read by both onCreate and the root fragment provider, so the view model
         * and the fragment see the same onboarding value.
         */
        const val EXTRA_ON_BOARDING = "on_boarding"
    }

    // View Model
    private val viewModel: CategoriesActivityVM by aimViewModels()

    // Binding
    private val binding by ActivityBindingDelegate<ActivityCategoriesBinding>(R.layout.activity_categories)

    override fun bindData(vm: CategoriesActivityVM) {
        binding.viewModel = vm
    }

    // region Activity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base class reports that a restart is required, setView and init never run for
        // this instance.
        if (isRestartRequired) return

        viewModel.setView(this)
        // A missing extras bundle and an absent key both yield false, so a plain launch is treated
        // as not onboarding.
        viewModel.init(intent.extras?.getBoolean(EXTRA_ON_BOARDING) ?: false)
    }

    // endregion

    // region Fragments

    override val multiStackNavigator: MultiStackNavigator by multiStackNavigationController(
        1,
        containerId = R.id.frameContainer,
        rootControllerProvider = {
            val extras = intent.extras
            CategoriesFragment.newInstance(extras?.getBoolean(EXTRA_ON_BOARDING) ?: false)
        }
    )

    // endregion

    override fun showNextPage() {
        // Which page follows this one is decided by the startup flow, not by this activity.
        StartupPageFlow.proceedToNextPage(this)
    }
}
