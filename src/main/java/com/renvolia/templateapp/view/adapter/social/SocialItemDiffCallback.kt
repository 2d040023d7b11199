/*
 * Compares an old and a new list of social items for DiffUtil, matching entries by id alone.
 */
package com.renvolia.templateapp.view.adapter.social

import androidx.recyclerview.widget.DiffUtil
import com.renvolia.templateapp.core.social.SocialItem

/**
 * The constructor takes the new list first and the old list second, so callers must pass arguments
 * in that order.
 */
class SocialItemDiffCallback(private val newItems: List<SocialItem>,
                             private val oldItems: List<SocialItem>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size
    override fun getNewListSize(): Int = newItems.size

    // Items with the same id are treated as having the same contents
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldItemPosition, newItemPosition)

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id
}
