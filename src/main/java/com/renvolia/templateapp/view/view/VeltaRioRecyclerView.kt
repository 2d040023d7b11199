/*
 * Vertical list inside a TouchInterceptLayout that shows a VeltaRioAdapter. setVeltaRioAdapter
 * always cleans up the previous adapter before attaching a new one.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvolia.templateapp.view.adapter.home.veltario.VeltaRioAdapter

class VeltaRioRecyclerView : TouchInterceptLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Public and writable. Assigning it directly neither cleans up the old adapter nor attaches
     * the new one.
     */
    var contentAdapter: VeltaRioAdapter? = null

    override fun init() {
        super.init()
        layoutManager = LinearLayoutManager(context)
    }

    fun cleanUp() {
        contentAdapter?.cleanUp()
        contentAdapter = null
        setAdapter(null)
    }

    fun setVeltaRioAdapter(adapter: VeltaRioAdapter?) {
        cleanUp()
        contentAdapter = adapter
        // A null adapter leaves the list empty after cleanup.
        setAdapter(adapter)
    }
}
