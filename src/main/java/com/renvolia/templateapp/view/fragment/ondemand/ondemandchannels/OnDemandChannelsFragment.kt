package com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.FragmentBindingBase
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandchannels.OnDemandChannelsFragmentVM

/**
 * The channels of an on-demand feature (the feature id is the argument).
 */
class OnDemandChannelsFragment : Fragment(LayoutIds.fragment_on_demand_channels) {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"

        /**
         * The id may be null; bundleOf keeps the null, and getString returns null.
         */
        fun newInstance(featureId: String?) = OnDemandChannelsFragment().apply {
            arguments = bundleOf(EXTRA_FEATURE_ID to featureId)
        }
    }

    private val binding by FragmentBindingDelegate<FragmentBindingBase>()
    private val viewModel: OnDemandChannelsFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is null when the host does not implement OnDemandChannelsListener.
        viewModel.init(arguments?.getString(EXTRA_FEATURE_ID), activity as? OnDemandChannelsListener)
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    /**
     * This runs on each view teardown; a new view calls init again.
     */
    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
