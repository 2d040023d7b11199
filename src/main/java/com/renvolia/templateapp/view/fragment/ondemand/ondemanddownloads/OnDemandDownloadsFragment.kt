package com.renvolia.templateapp.view.fragment.ondemand.ondemanddownloads

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.OnDemandDownloadsFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.view.fragment.ondemand.ODItemActions
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsListener
import com.renvolia.templateapp.view.fragment.ondemand.shareODItem as share
import com.renvolia.templateapp.view.fragment.ondemand.showActionSheet
import com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemanddownloads.OnDemandDownloadsFragmentVM

/**
 * The downloaded episodes.
 */
class OnDemandDownloadsFragment : Fragment(LayoutIds.fragment_on_demand_downloads), ODItemActions {

    private val binding by FragmentBindingDelegate<OnDemandDownloadsFragmentBinding>()
    private val viewModel: OnDemandDownloadsFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is null unless the host implements OnDemandChannelsListener. This page
        // handles the action sheet and sharing.
        viewModel.init(activity as? OnDemandChannelsListener, this)
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun displayBottomActionSheet(metadata: ActionSheetItem, actions: MutableList<ActionItem>) {
        showActionSheet(metadata, actions)
    }

    override fun shareODItem(odItem: ODItem) {
        // The import alias reaches the top-level extension; an unqualified shareODItem would call
        // this member again without end.
        share(odItem)
    }

    /**
     * This runs on each view teardown; a new view calls init again.
     */
    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
