/*
 * Lists rows from an AreaRowAdapter vertically. The view owns the adapter's cleanup, which runs
 * when a new adapter is set and again on detach.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.areas.AreaRowAdapter
import com.renvolia.framework.mvvvm.view.BaseRecyclerView

class AreasRecyclerView : BaseRecyclerView {

    private var adapter: AreaRowAdapter? = null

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
        // Null cannot match the non-null AreaRowAdapter overload, so this resolves to
        // RecyclerView's own setAdapter and does not call back into cleanUp.
        setAdapter(null)
    }

    /**
     * After a detach the list has no adapter, so it stays empty if reattached until setAdapter is
     * called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cleanUp()
    }

    fun setAdapter(adapter: AreaRowAdapter) {
        cleanUp()
        this.adapter = adapter
        // super is needed because a plain setAdapter(adapter) would pick this overload again and
        // recurse forever.
        super.setAdapter(adapter)
    }
}
