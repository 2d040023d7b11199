/*
 * Shows ODListAdapter items in a vertical list, keeping its own typed reference to the adapter so
 * the adapter's cleanUp runs before it is replaced or removed.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.view.adapter.od.ODListAdapter

class ODItemRecyclerView : BaseRecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun cleanUp() {
        odListAdapter?.cleanUp()
        odListAdapter = null
        this.adapter = null
    }

    override fun init() {
        super.init()
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    private var odListAdapter: ODListAdapter? = null
    fun setAdapter(adapter: ODListAdapter) {
        // Releases any previous adapter first.
        cleanUp()
        this.odListAdapter = adapter
        // Casting to RecyclerView.Adapter picks RecyclerView's setAdapter instead of calling this
        // overload again.
        setAdapter(adapter as RecyclerView.Adapter<*>)
    }
}
