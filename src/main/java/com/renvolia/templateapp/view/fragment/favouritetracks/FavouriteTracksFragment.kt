package com.renvolia.templateapp.view.fragment.favouritetracks

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FavouriteTracksFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.view.fragment.actionbottomsheet.ActionBottomSheetFragment
import com.renvolia.templateapp.viewmodel.fragment.favouritetracks.FavouriteTracksFragmentVM

/**
 * The favourite tracks page: the tracks the user liked.
 */
class FavouriteTracksFragment : Fragment(LayoutIds.fragment_favourite_tracks), FavouriteTracksFragmentVM.PageActions {

    private val binding by FragmentBindingDelegate<FavouriteTracksFragmentBinding>()
    private val viewModel: FavouriteTracksFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is the view model's PageActions, so action sheets and sharing come back
        // here.
        viewModel.init(this)
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun showActionSheet(metadata: ActionSheetItem, actions: List<ActionItem>) {
        // Shown on the child fragment manager, so the sheet belongs to this page; no tag is given.
        ActionBottomSheetFragment.newInstance(metadata, actions).show(childFragmentManager, null)
    }

    override fun share(text: String) {
        // A chooser with a null title makes the system offer its app list every time, even when a
        // default app is set.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }, null))
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
