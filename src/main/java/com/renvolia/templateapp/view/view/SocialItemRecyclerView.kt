/*
 * A vertical list that keeps at most one SocialItemsAdapter. setAdapter runs cleanUp first, so the
 * previous adapter is cleaned up and detached before the new one is stored and attached. Detaching
 * the view from its window runs the same cleanUp, so the list holds no adapter after it leaves the
 * window.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.view.adapter.social.SocialItemsAdapter

class SocialItemRecyclerView : BaseRecyclerView {

    /**
     *  Cleans up and detaches the current adapter
     */
    fun cleanUp() {
        socialItemsAdapter?.cleanUp()
        // Nulled before detaching, so the detach callback after a manual cleanUp does not clean
        // the same adapter twice.
        socialItemsAdapter = null
        this.adapter = null
    }

    override fun init() {
        super.init()
        this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this, the view has no adapter until setAdapter is called again.
        cleanUp()
    }

    fun setAdapter(adapter: SocialItemsAdapter) {
        cleanUp()
        socialItemsAdapter = adapter
        this.adapter = socialItemsAdapter
    }

    private var socialItemsAdapter: SocialItemsAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
