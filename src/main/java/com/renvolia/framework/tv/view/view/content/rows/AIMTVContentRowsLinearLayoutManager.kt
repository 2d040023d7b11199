/*
 * Pins the item holding a newly focused child to the top of the list, replacing the default scroll
 * that brings the focused view into sight.
 */
package com.renvolia.framework.tv.view.view.content.rows

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class AIMTVContentRowsLinearLayoutManager : AIMTVContentRowsBaseLinearLayoutManager {

    private var focusedPosition = -1

    // init with no attrs
    internal constructor(context: Context?) : super(context)

    // init with orientation
    internal constructor(
        context: Context?, orientation: Int, reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    // init with attrs
    internal constructor(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onRequestChildFocus(
        parent: RecyclerView, state: RecyclerView.State, child: View, focused: View?
    ): Boolean {
        // A child that is not inside an item view yields null, so no scroll happens.
        findContainingItemView(child)?.apply {
            // Deferred by post until the focus change finishes; an item at position 3 is scrolled
            // to offset 0 from the top.
            parent.post { scrollToPositionWithOffset(getPosition(this), 0) }
        }
        // True tells RecyclerView the request was handled, so its own scroll-into-view is skipped.
        return true
    }

}
