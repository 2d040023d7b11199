/*
 * RecyclerView holding a ChannelsAdapter that it cleans up and detaches before any replacement, or
 * on demand through cleanUp. It sets no layout manager here.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import channels.ChannelsAdapter
import com.renvolia.framework.mvvvm.view.BaseRecyclerView

class ODChannelsRecyclerView : BaseRecyclerView {

    private var adapter: ChannelsAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun cleanUp() {
        adapter?.also { it.cleanUp() }
        adapter = null
        super.setAdapter(null)
    }

    /**
     * Only adapters set through this overload are tracked for cleanUp.
     */
    fun setAdapter(adapter: ChannelsAdapter) {
        cleanUp()
        this.adapter = adapter
        super.setAdapter(adapter)
    }
}
