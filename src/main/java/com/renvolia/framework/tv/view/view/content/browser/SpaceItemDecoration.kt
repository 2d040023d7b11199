/*
 * Puts spaceSize pixels above and below every item and none at the sides. It also sets each item's
 * alpha to 0.6 whenever its offsets are computed.
 */
package com.renvolia.framework.tv.view.view.content.browser

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Suppress("MagicNumber")
class SpaceItemDecoration(val spaceSize: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        view.alpha = 0.6f
        with(outRect) {
            left = 0
            top = spaceSize
            right = 0
            bottom = spaceSize
        }
    }
}
