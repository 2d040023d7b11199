/*
 * Binding adapters for AIMSwipeToRefreshLayout: refreshing sets its refresh state and
 * onRefreshListener passes the listener to setSwipeToRefreshListener.
 */
@file:JvmName("AIMSwipeRefreshBindings")

package com.renvolia.framework.mvvvm.view

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["refreshing"], requireAll = false)
fun AIMSwipeToRefreshLayout.setEnabled(refreshing: Boolean?) {
    // A null binding value counts as not refreshing.
    this.isRefreshing = refreshing ?: false
}

@BindingAdapter(value = ["onRefreshListener"], requireAll = false)
fun AIMSwipeToRefreshLayout.setOnRefreshListener(listener: RefreshListener?) {
    this.setSwipeToRefreshListener(listener)
}
