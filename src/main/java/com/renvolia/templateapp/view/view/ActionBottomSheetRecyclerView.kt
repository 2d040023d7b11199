/*
 * Shows an ActionBottomSheetAdapter in a vertical list and keeps its own reference to it. That
 * reference lets the adapter's cleanUp run when a new adapter replaces it or when the view leaves
 * the window.
 */
package com.renvolia.templateapp.view.view

import app.actionsheet.ActionBottomSheetAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvolia.framework.mvvvm.view.BaseRecyclerView

class ActionBottomSheetRecyclerView : BaseRecyclerView {

    private var adapter: ActionBottomSheetAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * LinearLayoutManager(context) gives the default vertical, non-reversed layout.
     */
    override fun init() {
        super.init()
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Only the stored reference is cleared here, so the RecyclerView still holds the adapter until
     * setVeltaRioAdapter attaches another one.
     */
    fun cleanUp() {
        adapter?.cleanUp()
        adapter = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cleanUp()
    }

    fun setVeltaRioAdapter(adapter: ActionBottomSheetAdapter?) {
        // The old adapter is cleaned before the new one is stored, because cleanUp acts on
        // whatever the field holds at that moment.
        cleanUp()
        this.adapter = adapter
        setAdapter(adapter)
    }
}
