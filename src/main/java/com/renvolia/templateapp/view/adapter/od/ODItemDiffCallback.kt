package com.renvolia.templateapp.view.adapter.od

import androidx.recyclerview.widget.DiffUtil
import com.renvolia.templateapp.core.od.ODItem

/**
 * Constructor takes the new list first and the old list second, the reverse of DiffUtil's old/new
 * order, so callers must pass arguments in that order.
 */
class ODItemDiffCallback(private val newItems: List<ODItem>,
                         private val oldItems: List<ODItem>) :
        DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size
    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition].guid == newItems[newItemPosition].guid

    /**
     * Contents count as equal when what a row shows (title, publish date, art) is the same, so an
     * item whose shown fields change under the same guid is redrawn.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.title == newItem.title && oldItem.publishDate == newItem.publishDate &&
                oldItem.imageUrl == newItem.imageUrl
    }

}
