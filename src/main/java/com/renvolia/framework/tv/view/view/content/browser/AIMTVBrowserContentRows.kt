/*
 * Shows browser content as a vertical list of rows. It supplies a vertical
 * AIMTVContentRowsLinearLayoutManager as its row layout manager and adds a SpaceItemDecoration
 * whenever an adapter is set.
 */
package com.renvolia.framework.tv.view.view.content.browser

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.framework.tv.view.view.content.rows.ContentRowsRecyclerView
import com.renvolia.framework.tv.view.view.content.rows.AIMTVContentRowsLinearLayoutManager

@Suppress("MagicNumber")
open class AIMTVBrowserContentRows : ContentRowsRecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns null when there is no context.
     */
    override fun getContentRowLayoutManager(): AIMTVContentRowsLinearLayoutManager? {
        return context?.run {
            AIMTVContentRowsLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }
    }

    override fun setContentRowsAdapter(adapter: BaseRecyclerView.MvvmAdapter<*>?) {
        super.setContentRowsAdapter(adapter)
        // Each call adds one more decoration. With spaceSize 0 it adds no spacing, but it still
        // sets every item's alpha to 0.6 when offsets are computed.
        addItemDecoration(SpaceItemDecoration(spaceSize = 0))
    }

}
