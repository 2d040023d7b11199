/*
 * A horizontal row layout manager that keeps sideways focus from leaving a row at either end.
 * Before each focus search, it points the focused view's left focus at itself when the view is in
 * the first item and its right focus at itself when it is in the last item. Otherwise it clears
 * both.
 */
package com.renvolia.framework.tv.view.view.content.row

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ui.idAssignIfNoId

open class AIMTVContentRowLinearLayoutManager : AIMTVContentRowBaseLinearLayoutManager {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean)
            : super(context, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {

        // The focused view may be nested inside an item. The result is null when it is not inside
        // an item of this layout manager, and then its focus ids are left alone.
        val rv = findContainingItemView(focused)
        if (rv != null) {
            val position = getPosition(rv)
            if (position == 0) {
                // Pointing nextFocusLeftId at the view's own id, taken from idAssignIfNoId, makes
                // a left press on the first item stay there.
                focused.nextFocusLeftId = focused.idAssignIfNoId
            } else {
                // Reset because item views are recycled, and a view that was once first must not
                // keep the pin.
                focused.nextFocusLeftId = View.NO_ID
            }
            // With a single item, position 0 is also itemCount - 1, so both sides are pinned.
            if (position == itemCount - 1) {
                focused.nextFocusRightId = focused.idAssignIfNoId
            } else {
                focused.nextFocusRightId = View.NO_ID
            }
        }

        return super.onInterceptFocusSearch(focused, direction)
    }

}
