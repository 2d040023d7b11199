/*
 * A LinearLayoutManager that can hold one pending target position. The next layout pass scrolls
 * that item to the start edge and then clears the position, so it applies only once.
 */
package com.renvolia.framework.tv.view.view.content.row

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class AIMTVContentRowBaseLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean)
            : super(context, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * NO_POSITION means nothing is pending.
     */
    private var targetPosition = RecyclerView.NO_POSITION

    /**
     * Does not request a layout; the position takes effect at the next onLayoutChildren. A second
     * call before then replaces the first.
     */
    fun setTargetPosition(position: Int) {
        targetPosition = position
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {

        // apply a pending target position once before laying out
        if (targetPosition != RecyclerView.NO_POSITION) {
            // Offset 0 puts the item's start at the start edge. This has to run before
            // super.onLayoutChildren, which uses the recorded scroll for this same pass.
            scrollToPositionWithOffset(targetPosition, 0)
            // Cleared so later layouts do not snap back to this item.
            targetPosition = RecyclerView.NO_POSITION
        }

        super.onLayoutChildren(recycler, state)
    }

}
