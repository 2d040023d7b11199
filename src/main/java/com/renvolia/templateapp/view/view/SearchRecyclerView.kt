/*
 * A search result list on TouchInterceptLayout with a default LinearLayoutManager.
 * setSearchListAdapter runs cleanUp first, so any previous SearchAdapter is cleaned up and
 * detached before the new one is stored and attached.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvolia.templateapp.view.adapter.search.SearchAdapter

class SearchRecyclerView : TouchInterceptLayout {

    /**
     *  Cleans up and detaches the current adapter
     */
    fun cleanUp() {
        searchAdapter?.cleanUp()
        searchAdapter = null
        this.adapter = null
    }

    override fun init() {
        super.init()
        this.layoutManager = LinearLayoutManager(context)
    }

    fun setSearchListAdapter(adapter: SearchAdapter) {
        cleanUp()
        this.searchAdapter = adapter
        this.adapter = searchAdapter
    }

    /**
     * Public and settable; assigning it directly neither cleans up the old adapter nor attaches
     * the new one, which setSearchListAdapter does.
     */
    var searchAdapter: SearchAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
