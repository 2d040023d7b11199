/*
 * Binds a LiveData list of ODItem entries to two recycler views through data binding. Each adapter
 * builds an ODListAdapter from the current list snapshot and registers an observer that pushes
 * each later list into it. The observer is not tied to a lifecycle, and the callback receives a
 * Disposable that removes it. The empty-state variant also refreshes the view's empty state on
 * every update and can add play-bar padding. The plain variant only swaps the list.
 */
@file:JvmName("ODItemsBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.viewmodel.LiveDataHolder
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.adapter.od.ODListAdapter
import disposable.Disposable

/**
 * Sends one emitted list to the adapter and then to the empty-state check, so both always reflect
 * the same list.
 */
private fun applyODItemsWithEmptyState(
    adapter: ODListAdapter,
    recyclerView: EmptyStateODItemRecyclerView,
    feed: Startup.Station.Feed?,
    feature: Startup.Station.Feature?,
    noEntriesDrawableRes: Int?,
    items: List<ODItem>
) {
    adapter.updateList(items)
    recyclerView.handleEmptyState(items, feed, feature, noEntriesDrawableRes)
}

@BindingAdapter(
    requireAll = true, value = [
        "feature",
        "channel",
        "items",
        "noEntriesDrawableRes",
        "lifecycleOwner",
        "callback",
        "addPlayBarPadding"
    ]
)
fun EmptyStateODItemRecyclerView.setODItems(
    feature: Startup.Station.Feature?,
    channel: Startup.Station.Feed?,
    items: LiveDataHolder<List<ODItem>>?,
    noEntriesDrawableRes: Int?,
    lifecycleOwner: LifecycleOwner?,
    callback: OdItemCallback?,
    addPlayBarPadding: Boolean
) {

    // Without a lifecycle owner or feature, nothing is bound: no adapter, observer, padding or
    // disposable is set.
    lifecycleOwner ?: return

    feature ?: return

    // A missing holder, a missing LiveData and a LiveData with no value yet all become an empty
    // list, so the empty state shows before data arrives.
    val dataLocal = items?.data?.value ?: emptyList()

    handleEmptyState(dataLocal, channel, feature, noEntriesDrawableRes)

    val adapter = ODListAdapter(
        context,
        lifecycleOwner,
        feature.layout ?: Startup.LayoutType.THEME_ONE,
        LanguagesFeedRepo.strings,
        TemplateAppCore.currentStationStyle,
        dataLocal,
        feature,
        callback
    )
    val observer = Observer<List<ODItem>> {
        adapter.apply {
            applyODItemsWithEmptyState(
                this@apply,
                this@setODItems,
                channel,
                feature,
                noEntriesDrawableRes,
                it
            )
        }
    }
    // observeForever ignores lifecycleOwner, so only the dispose below unregisters the observer,
    // and with a null callback it stays registered. LiveData hands any current value to a new
    // observer at once, so the adapter receives the initial list a second time.
    items?.data?.observeForever(observer)
    setAdapter(adapter)

    if (addPlayBarPadding) {
        applyPaddingForPlayBar()
    }

    callback?.acquire(object : Disposable {
        override fun dispose() {
            items?.data?.removeObserver(observer)
            cleanUp()
        }
    })

}

private fun applyODList(adapter: ODListAdapter, newODItems: List<ODItem>) {
    adapter.updateList(newODItems)
}

@BindingAdapter(
    requireAll = true, value = [
        "feature",
        "items",
        "lifecycleOwner",
        "callback"
    ]
)
fun ODItemRecyclerView.setODItems(
    feature: Startup.Station.Feature?,
    items: LiveDataHolder<List<ODItem>>?,
    lifecycleOwner: LifecycleOwner?,
    callback: OdItemCallback?
) {

    lifecycleOwner ?: return

    feature ?: return

    val adapter = ODListAdapter(
        context,
        lifecycleOwner,
        feature.layout ?: Startup.LayoutType.THEME_ONE,
        LanguagesFeedRepo.strings,
        TemplateAppCore.currentStationStyle,
        items?.data?.value ?: emptyList(),
        feature,
        callback
    )
    val observer = Observer<List<ODItem>> {
        adapter.apply {
            applyODList(this@apply, it)
        }
    }
    items?.data?.observeForever(observer)
    this.adapter = adapter

    callback?.acquire(object : Disposable {
        override fun dispose() {
            items?.data?.removeObserver(observer)
        }
    })

}
