package com.renvolia.templateapp.view.fragment.actionbottomsheet

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentActionBottomSheetBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.viewmodel.fragment.actionbottomsheet.ActionBottomSheetFragmentVM

/**
 * A bottom sheet listing the actions of an item (share, play, download ...) under its header; a
 * chosen action runs and the sheet closes.
 */
class ActionBottomSheetFragment : ActionBottomSheetFragmentBase(),
    ActionBottomSheetFragmentVM.ActionBottomSheetView {

    companion object {
        /**
         * The actions hold their click handlers, which can't go into the arguments bundle, so they
         * are kept on the instance.
         */
        fun newInstance(metadata: ActionSheetItem?, actions: List<ActionItem>) =
            ActionBottomSheetFragment().apply {
                this.metadata = metadata
                this.actions = actions
            }
    }

    private var metadata: ActionSheetItem? = null
    /**
     * Empty until newInstance sets it. Nothing saves it, so it is empty again on an instance the
     * system recreates.
     */
    private var actions: List<ActionItem> = emptyList()

    private val binding by FragmentBindingDelegate<FragmentActionBottomSheetBinding>()
    private val viewModel: ActionBottomSheetFragmentVM by aimViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.fragment_action_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation, so the view model always points at the current sheet.
        viewModel.view = this
        // Recreated with no actions (after a process death), the sheet keeps the ones it had.
        if (actions.isNotEmpty()) viewModel.init(TemplateAppCore.currentStationStyle, metadata, actions)
        // Binds on every view creation, whether or not init ran this time.
        bindData(viewModel)
    }

    override fun bindData(vm: ActionBottomSheetFragmentVM) {
        // This is the view's lifecycle, not the fragment's, so bindings stop observing when the
        // view is destroyed.
        binding.lso = viewLifecycleOwner
        binding.viewModel = vm
    }

    override fun dismissSheet() {
        dismiss()
    }
}
