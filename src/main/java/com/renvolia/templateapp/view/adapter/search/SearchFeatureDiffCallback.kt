/*
 * DiffUtil callback over two lists of search features, taking the new list first and the old list
 * second.
 */
package com.renvolia.templateapp.view.adapter.search

import androidx.recyclerview.widget.DiffUtil
import com.renvolia.templateapp.model.search.SearchRepo

class SearchFeatureDiffCallback(
    private val newFeatures: List<SearchRepo.SearchFeature>,
    private val oldFeatures: List<SearchRepo.SearchFeature>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldFeatures.size

    override fun getNewListSize() = newFeatures.size

    /**
     * The answer depends only on whether the two whole lists are equal, not on the positions
     * passed in, so every position pair gets the same result.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldFeatures == newFeatures

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        areItemsTheSame(oldItemPosition, newItemPosition)
}
