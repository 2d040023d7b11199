package com.renvolia.templateapp.view.fragment.tracks

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.TracksBindingBase
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.view.fragment.actionbottomsheet.ActionBottomSheetFragment
import com.renvolia.templateapp.viewmodel.fragment.tracks.TracksFragmentVM
import contact.EmailContact
import contact.PhoneContact

/**
 * The recently played tracks page of the current station.
 */
class TracksFragment : Fragment(LayoutIds.fragment_tracks), TracksFragmentVM.PageActions {

    private val binding by FragmentBindingDelegate<TracksBindingBase>()
    private val viewModel: TracksFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(this)
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun showActionSheet(metadata: ActionSheetItem, actions: List<ActionItem>) {
        // The sheet is shown through the child fragment manager, so it belongs to this page and
        // goes with it. With no tag, each call adds a new sheet.
        ActionBottomSheetFragment.newInstance(metadata, actions).show(childFragmentManager, null)
    }

    override fun share(text: String) {
        // A chooser makes the user pick the target app each time, rather than falling to a
        // remembered default.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }, null))
    }

    /**
     * Each contact builds its own intent. Calls, texts and emails only start what the contact
     * yields.
     */
    override fun call(contact: PhoneContact) = startActivity(contact.intent())

    override fun text(contact: PhoneContact) = startActivity(contact.intent())

    override fun email(contact: EmailContact) = startActivity(contact.intent())

    override fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onDestroyView() {
        // The view model outlives the view, so it is told the view is gone before the view itself
        // is torn down.
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
