/*
 * Horizontal search row that owns at most one SearchAdapterFactory at a time and releases that
 * factory's observers and adapter before replacing or dropping it.
 */
package com.renvolia.templateapp.view.adapter.search

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.renvolia.framework.mvvvm.view.BaseRecyclerView

class SearchItemRecyclerView : BaseRecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    private var adapterFactory: SearchAdapterFactory? = null

    fun cleanUp() {
        adapterFactory?.cleanUp()
        adapterFactory = null
        adapter = null
    }

    override fun init() {
        super.init()
        isNestedScrollingEnabled = false
    }

    /**
     * cleanUp runs first so the old factory's observers are removed before the new factory starts
     * observing; the resulting adapter may be null.
     */
    fun setSearchAdapter(factory: SearchAdapterFactory, lifecycleOwner: LifecycleOwner) {
        cleanUp()
        adapterFactory = factory
        adapter = factory.getAdapter(context, lifecycleOwner)
    }

}
