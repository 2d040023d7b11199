/*
 * Shows categories from a CategoryListAdapter as a vertical list. Setting a new adapter or
 * detaching the view cleans up the stored adapter and clears the RecyclerView's adapter, so
 * nothing stays bound after removal.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.category.CategoryListAdapter
import com.renvolia.framework.mvvvm.view.BaseRecyclerView

class CategoriesRecyclerView : BaseRecyclerView {

    private var adapter: CategoryListAdapter? = null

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
        // Passing null reaches RecyclerView's own setAdapter, because the local overload only
        // accepts a non-null CategoryListAdapter.
        setAdapter(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cleanUp runs after the base detach logic, so the base class finishes with the adapter
        // still attached.
        cleanUp()
    }

    fun setAdapter(adapter: CategoryListAdapter) {
        cleanUp()
        this.adapter = adapter
        // This goes through super. Calling setAdapter(adapter) unqualified would select this same
        // overload and loop.
        super.setAdapter(adapter)
    }
}
