package com.renvolia.templateapp.view.fragment.home2

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.binding.model.ProvidersModule
import app.databinding.Home2FragmentBinding
import app.home2.di.Home2FragmentVMFactory
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.view.fragment.home.HomeFragmentListener
import com.renvolia.templateapp.view.fragment.home.HomePageFragment
import com.renvolia.templateapp.viewmodel.fragment.home2.Home2FragmentVM

/**
 * A home page of the second layout: alone as the home page, or one page of the home pager (its
 * feature id is then the argument).
 */
class Home2Fragment : HomePageFragment(LayoutIds.fragment_home2) {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"

        /**
         * The feature id travels in the arguments and may be null, so it comes back after
         * recreation.
         */
        fun newInstance(featureId: String?) = Home2Fragment().apply {
            arguments = bundleOf(EXTRA_FEATURE_ID to featureId)
        }
    }

    private val binding by FragmentBindingDelegate<Home2FragmentBinding>()
    /**
     * Built through a factory, since this view model takes the app strings, station style and
     * primary colour as providers.
     */
    private val viewModel: Home2FragmentVM by aimViewModels(factoryProducer = {
        viewModelFactory {
            initializer {
                // The providers are lambdas, asked by the factory, not here; get() yields the view
                // model the initializer returns.
                Home2FragmentVMFactory.create(
                    { ProvidersModule.provideAppStrings() },
                    { ProvidersModule.provideStationStyle() },
                    { ProvidersModule.providePrimaryColor() }
                ).get()
            }
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A page of the pager reaches the host through the pager's parent activity as well.
        val feature = TemplateAppCore.currentStation?.getFeatureById(arguments?.getString(EXTRA_FEATURE_ID))
        // With no current station the feature is null, and init still runs with it.
        viewModel.init(activity as? HomeFragmentListener, this, feature)
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
