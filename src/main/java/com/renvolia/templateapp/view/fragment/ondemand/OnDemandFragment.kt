package com.renvolia.templateapp.view.fragment.ondemand

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import com.renvolia.templateapp.view.fragment.ondemand.shareODItem as share
import com.renvolia.templateapp.core.od.ODItem
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.FragmentOnDemandBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsListener
import com.renvolia.templateapp.viewmodel.fragment.ondemand.OnDemandFragmentVM

/**
 * The page of an on-demand channel: its header and its episodes (feature and feed ids are the
 * arguments; without a feed id, the feature's first feed).
 */
class OnDemandFragment : Fragment(LayoutIds.fragment_on_demand), ODItemActions {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"
        const val EXTRA_FEED_ID = "feed_id"

        fun newInstance(featureId: String?, feedId: String?) = OnDemandFragment().apply {
            arguments = bundleOf(EXTRA_FEATURE_ID to featureId, EXTRA_FEED_ID to feedId)
        }
    }

    private val binding by FragmentBindingDelegate<FragmentOnDemandBinding>()
    private val viewModel: OnDemandFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null feed id means the feature's first feed. The listener is null unless the host
        // implements OnDemandChannelsListener, and this page serves as the ODItemActions.
        viewModel.init(arguments?.getString(EXTRA_FEATURE_ID), arguments?.getString(EXTRA_FEED_ID), activity as? OnDemandChannelsListener, this)
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun displayBottomActionSheet(metadata: ActionSheetItem, actions: MutableList<ActionItem>) {
        showActionSheet(metadata, actions)
    }

    override fun shareODItem(odItem: ODItem) {
        // This calls the top-level extension through its import alias. An unqualified shareODItem
        // here would resolve to this member and call itself without end.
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
