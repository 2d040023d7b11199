/*
 * A SwipeRefreshLayout that registers one platform refresh callback at construction and forwards
 * each refresh to a replaceable RefreshListener.
 */
package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class AIMSwipeToRefreshLayout : SwipeRefreshLayout {

    private var refreshListener : RefreshListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupRefreshListener()
    }

    constructor(context: Context) : super(context) {
        setupRefreshListener()
    }

    private fun setupRefreshListener() {
        setOnRefreshListener { dispatchRefresh(this@AIMSwipeToRefreshLayout) }
    }

    /**
     * The listener is read at refresh time, so swapping or clearing it later needs no
     * re-registration; a null listener makes the refresh a no-op here.
     */
    private fun dispatchRefresh(swipeToRefreshLayout : AIMSwipeToRefreshLayout) {
        swipeToRefreshLayout.refreshListener?.onRefresh()
    }

    fun setSwipeToRefreshListener(listener: RefreshListener?) {
        refreshListener = listener
    }

}
