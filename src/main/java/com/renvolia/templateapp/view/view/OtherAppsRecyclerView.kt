/*
 * Shows OtherAppsAdapter items in a vertical two-column grid, holding a typed reference to the
 * adapter so cleanUp can release it and detach it from the list.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import app.otherapps.OtherAppsAdapter

class OtherAppsRecyclerView : BaseRecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun cleanUp() {
        otherAppsAdapter?.cleanUp()
        otherAppsAdapter = null
        this.adapter = null
    }

    override fun init() {
        layoutManager = GridLayoutManager(context, 2, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
    }

    private var otherAppsAdapter: OtherAppsAdapter? = null
    /**
     * The reference kept here is what cleanUp later releases, clearing both it and the
     * RecyclerView adapter.
     */
    fun setOtherAppsAdapter(adapter: OtherAppsAdapter) {
        this.otherAppsAdapter = adapter
        setAdapter(adapter)
    }
}
