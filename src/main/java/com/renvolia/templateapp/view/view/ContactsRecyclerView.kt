/*
 * Shows contacts in a two-column grid and keeps a reference to the ContactsAdapter so cleanUp can
 * release it. Cleanup is explicit only: nothing here runs it on detach or when an adapter is
 * swapped.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import app.contacts.adapter.ContactsAdapter

class ContactsRecyclerView : BaseRecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var adapter: ContactsAdapter? = null

    override fun init() {
        // Items fill a two-column vertical grid row by row, two per row.
        layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    }

    fun cleanUp() {
        adapter?.cleanUp()
        adapter = null
        // Because the local setter has a different name, this is RecyclerView's setAdapter, which
        // detaches the current adapter.
        setAdapter(null)
    }

    fun setLorraTecAdapter(adapter: ContactsAdapter) {
        // The previous adapter's cleanUp is not run here, so callers that swap adapters need to
        // call cleanUp first.
        this.adapter = adapter
        setAdapter(adapter)
    }

}
