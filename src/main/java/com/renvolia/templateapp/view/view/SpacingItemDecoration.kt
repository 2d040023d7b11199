/*
 * Item spacing: each item gets half the space on every side, and the parent gets the same half as
 * padding. The last item by adapter position gets a separate bottom offset.
 */
package com.renvolia.templateapp.view.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SpacingItemDecoration(space: Int, spaceLastRow: Int) : RecyclerView.ItemDecoration() {

    private val spacing: Int
    private val lastRowSpacing: Int

    init {
        // For example, space 16 gives 8 per side, so neighbours sit 16 apart and the padding
        // brings the outer edges to 16 as well.
        this.spacing = space / 2
        this.lastRowSpacing = spaceLastRow
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Runs only while the left padding differs from spacing. Any existing padding on all four
        // sides is overwritten, and clipping to padding is turned off so items scroll through it.
        if (parent.paddingLeft != spacing) {
            parent.setPadding(spacing, spacing, spacing, spacing)
            parent.clipToPadding = false
        }

        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount

        outRect.top = spacing
        // Only the single final item is matched, so in a grid the other items in the last row keep
        // the normal bottom spacing.
        if (position == count - 1) outRect.bottom = lastRowSpacing
        else outRect.bottom = spacing
        outRect.left = spacing
        outRect.right = spacing
    }
}
