package com.renvolia.framework.tv.view.view.content.rows

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class AIMTVContentRowsBaseLinearLayoutManager : LinearLayoutManager {

    // extra layout space for a header that the content rows view hides / shows.
    // this property is set by the content rows view when it is attached.
    var crHeaderHeight = 0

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

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Lays out crHeaderHeight extra pixels both before and after the visible area, so rows
        // uncovered when the header slides away are already bound. With a height of 0 no extra
        // space is added.
        extraLayoutSpace[0] = crHeaderHeight
        extraLayoutSpace[1] = crHeaderHeight
    }
}
