package com.renvolia.templateapp.view.fragment.ondemand

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import android.content.Intent
import androidx.fragment.app.Fragment
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.view.fragment.actionbottomsheet.ActionBottomSheetFragment

/**
 * What an on-demand page shows for its episodes' options: the action sheet of an episode and the
 * share sheet.
 */
interface ODItemActions {
    fun displayBottomActionSheet(metadata: ActionSheetItem, actions: MutableList<ActionItem>)
    fun shareODItem(odItem: ODItem)
}

/** Shows [actions] in the action bottom sheet headed by [metadata]. */
fun Fragment.showActionSheet(metadata: ActionSheetItem, actions: List<ActionItem>) =
    ActionBottomSheetFragment.newInstance(metadata, actions).show(childFragmentManager, null)

/** Offers [odItem]'s title and web address (else its audio's) to the apps that share text. */
fun Fragment.shareODItem(odItem: ODItem) {
    // The RSS item's link comes first; without an RSS item or link, the audio file's address is
    // shared.
    val address = odItem.rssItem?.link ?: odItem.downloadFileUrl
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, odItem.title)
        // Empty parts are dropped so that no blank line is sent. An empty address gives just the
        // title; both parts give "title\naddress".
        putExtra(Intent.EXTRA_TEXT, listOf(odItem.title, address).filter { it.isNotEmpty() }.joinToString("\n"))
    }
    startActivity(Intent.createChooser(send, odItem.title))
}
