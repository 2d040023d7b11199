package com.renvolia.templateapp.view.fragment.ondemand.ondemanddetail

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.os.Bundle
import com.renvolia.templateapp.view.fragment.ondemand.ODItemActions
import com.renvolia.templateapp.view.fragment.ondemand.shareODItem as share
import com.renvolia.templateapp.view.fragment.ondemand.showActionSheet
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.OnDemandDetailFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemanddetail.OnDemandDetailFragmentVM

/**
 * The page of one on-demand episode. The episode is handed over in [newInstance]; its view model
 * keeps it while the page lives.
 */
class OnDemandDetailFragment : Fragment(LayoutIds.fragment_on_demand_detail), ODItemActions {

    companion object {
        fun newInstance(odItem: ODItem) = OnDemandDetailFragment().apply {
            this.odItem = odItem
        }
    }

    /**
     * This is set only by newInstance and read in onViewCreated. It is null if the fragment was
     * built some other way.
     */
    private var odItem: ODItem? = null

    private val binding by FragmentBindingDelegate<OnDemandDetailFragmentBinding>()
    private val viewModel: OnDemandDetailFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(odItem, this)
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun displayBottomActionSheet(metadata: ActionSheetItem, actions: MutableList<ActionItem>) {
        showActionSheet(metadata, actions)
    }

    override fun shareODItem(odItem: ODItem) {
        // The alias reaches the top-level extension; an unqualified shareODItem would resolve to
        // this member and recurse.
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
