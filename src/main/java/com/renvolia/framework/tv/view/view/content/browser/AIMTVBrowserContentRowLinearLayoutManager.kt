/*
 * Lays out browser content rows with a LinearLayoutManager that reads a menu width from resources
 * when it is built. It then asks RecyclerView to lay out that much extra space past the end of the
 * list. Each constructor calls applyDimensions after the superclass constructor, so the width is
 * set before the first layout pass.
 */
package com.renvolia.framework.tv.view.view.content.browser

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.renvolia.framework.tv.TvDimens
import com.renvolia.framework.tv.view.view.content.row.AIMTVContentRowBaseLinearLayoutManager
import kotlin.math.roundToInt

@Suppress("MagicNumber")
open class AIMTVBrowserContentRowLinearLayoutManager : AIMTVContentRowBaseLinearLayoutManager {

    constructor(context: Context?) : super(context) {
        applyDimensions(context)
    }

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean)
            : super(context, orientation, reverseLayout) {
        applyDimensions(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        applyDimensions(context)
    }

    private var menuWidth = 0
    private var spacing = 0
    private var pendingPosition = -1

    /**
     * Reads each dimension in pixels and rounds it. With a null context, both values stay 0, and
     * then no extra layout space is requested.
     */
    private fun applyDimensions(context: Context?) {
        menuWidth = context?.resources?.let {
            it.getDimension(TvDimens.cb_menu_width).roundToInt()
        } ?: 0
        spacing = context?.resources?.let {
            it.getDimension(TvDimens.large_spacing).roundToInt()
        } ?: 0
    }

    /**
     * Index 0 is extra space before the start and index 1 is extra space after the end. Only the
     * end gets any. For example, a 300 px menu width lets items up to 300 px beyond the end be
     * laid out before they scroll into view.
     */
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val extraSpace = menuWidth
        extraLayoutSpace[0] = 0
        extraLayoutSpace[1] = extraSpace
    }

}
