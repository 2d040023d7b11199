package com.renvolia.templateapp.view.fragment.ondemand.ondemandsearchresult

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.OnDemandSearchResultFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsListener
import com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemandsearchresult.OnDemandSearchResultFragmentVM

/**
 * All the on-demand episodes that the last search found.
 */
class OnDemandSearchResultFragment : Fragment(LayoutIds.fragment_on_demand_search_result) {

    companion object {
        fun newInstance() = OnDemandSearchResultFragment()
    }

    private val binding by FragmentBindingDelegate<OnDemandSearchResultFragmentBinding>()
    private val viewModel: OnDemandSearchResultFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(activity as? OnDemandChannelsListener)
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
