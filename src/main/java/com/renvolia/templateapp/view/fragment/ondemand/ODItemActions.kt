package com.renvolia.templateapp.view.fragment.ondemand

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.databinding.FragmentActionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.viewmodel.fragment.actionbottomsheet.ActionBottomSheetFragmentVM

/**
 * What an on-demand page shows for its episodes' options: the action sheet of an episode and the
 * share sheet.
 */
interface ODItemActions {
    fun displayBottomActionSheet(metadata: ActionSheetItem, actions: MutableList<ActionItem>)
    fun shareODItem(odItem: ODItem)
}

/**
 * Shows [actions] in a bottom sheet headed by [metadata]; a chosen action runs, then the sheet
 * closes.
 */
fun Fragment.showActionSheet(metadata: ActionSheetItem, actions: List<ActionItem>) {
    val dialog = BottomSheetDialog(requireContext())
    val binding = FragmentActionBottomSheetBinding(null,
        LayoutInflater.from(requireContext()).inflate(LayoutIds.fragment_action_bottom_sheet, null, false))
    val vm = ActionBottomSheetFragmentVM().apply {
        init(TemplateAppCore.currentStationStyle, metadata, actions)
        view = object : ActionBottomSheetFragmentVM.ActionBottomSheetView {
            override fun bindData(vm: ActionBottomSheetFragmentVM) {
            }

            override fun dismissSheet() {
                dialog.dismiss()
            }
        }
    }
    binding.lso = viewLifecycleOwner
    binding.viewModel = vm
    dialog.setContentView(binding.root)
    dialog.setOnDismissListener { vm.onCleared() }
    dialog.show()
}

/** Offers [odItem]'s title and web address (else its audio's) to the apps that share text. */
fun Fragment.shareODItem(odItem: ODItem) {
    val address = odItem.rssItem?.link ?: odItem.downloadFileUrl
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, odItem.title)
        putExtra(Intent.EXTRA_TEXT, listOf(odItem.title, address).filter { it.isNotEmpty() }.joinToString("\n"))
    }
    startActivity(Intent.createChooser(send, odItem.title))
}
