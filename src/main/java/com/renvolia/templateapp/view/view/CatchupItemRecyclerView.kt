/*
 * Shows a ScheduleCatchupAdapter in a vertical list and keeps a reference so the adapter's cleanUp
 * can run. There is no detach hook here, so cleanup happens only when a new adapter is set or when
 * cleanUp is called from outside.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import app.schedule.ScheduleCatchupAdapter

class CatchupItemRecyclerView : BaseRecyclerView {

    private var adapter: ScheduleCatchupAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun init() {
        super.init()
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
    }

    fun cleanUp() {
        adapter?.cleanUp()
        adapter = null
        // A null argument resolves to RecyclerView's setAdapter, not to the ScheduleCatchupAdapter
        // overload, so this cannot recurse.
        setAdapter(null)
    }

    fun setAdapter(adapter: ScheduleCatchupAdapter) {
        cleanUp()
        this.adapter = adapter
        // super avoids re-entering this overload. The earlier cleanUp has already detached and
        // cleaned the previous adapter.
        super.setAdapter(adapter)
    }

}
