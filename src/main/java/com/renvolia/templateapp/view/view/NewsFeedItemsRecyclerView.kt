/*
 * Vertical list of news items that owns its NewsItemsAdapter. Setting a new adapter first cleans
 * up and detaches the old one, and cleanUp can also be called on its own at teardown.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import news.NewsItemsAdapter
import com.renvolia.framework.mvvvm.view.BaseRecyclerView

class NewsFeedItemsRecyclerView : BaseRecyclerView {

    private var adapter: NewsItemsAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun cleanUp() {
        adapter?.also { it.cleanUp() }
        adapter = null
        super.setAdapter(null)
    }

    override fun init() {
        super.init()
        // Adds a top-to-bottom, non-reversed linear layout after the base setup.
        layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setAdapter(adapter: NewsItemsAdapter) {
        // Passing the adapter that is already set runs its cleanUp before it is attached again.
        cleanUp()
        this.adapter = adapter
        super.setAdapter(adapter)
    }
}
