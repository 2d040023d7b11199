/*
 * Binds a LiveData list of YouTubeItem entries to two recycler views using one pattern. Each
 * builds a YouTubeAdapter from the current snapshot, registers a lifecycle-free observer that
 * forwards each new list, and hands the callback a Disposable that unregisters it. The empty-state
 * variant also recomputes the empty state from the feed on every update and can add play-bar
 * padding. It also runs the view's cleanUp on dispose. The plain variant only replaces the list.
 */
package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.viewmodel.LiveDataHolder
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.youtube.YouTubeItem
import disposable.Disposable
import youtube.YouTubeAdapter

/**
 * Updates the adapter first and the empty state second, both from the same emitted list.
 */
private fun applyYTItemsWithEmptyState(
    adapter: YouTubeAdapter,
    recyclerView: EmptyStateYTItemRecyclerView,
    feed: Startup.Station.Feed?,
    noEntriesDrawableRes: Int?,
    items: List<YouTubeItem>
) {
    adapter.updateList(items)
    recyclerView.handleEmptyState(items, feed, noEntriesDrawableRes)
}

@BindingAdapter(
    requireAll = true, value = [
        "feature",
        "feed",
        "items",
        "noEntriesDrawableRes",
        "lifecycleOwner",
        "callback",
        "addPlayBarPadding"
    ]
)
fun EmptyStateYTItemRecyclerView.setYTItems(
    feature: Startup.Station.Feature?,
    feed: Startup.Station.Feed?,
    items: LiveDataHolder<List<YouTubeItem>>?,
    noEntriesDrawableRes: Int?,
    lifecycleOwner: LifecycleOwner?,
    callback: YouTubeItemCallback?,
    addPlayBarPadding: Boolean
) {

    lifecycleOwner ?: return

    feature ?: return

    // A missing holder, LiveData or value counts as an empty list, so the empty state shows before
    // any data arrives.
    val dataLocal = items?.data?.value ?: emptyList()

    handleEmptyState(dataLocal, feed, noEntriesDrawableRes)

    val adapter = YouTubeAdapter(
        context,
        lifecycleOwner,
        feature.layout ?: Startup.LayoutType.THEME_ONE,
        dataLocal,
        feature,
        callback
    )
    val observer = Observer<List<YouTubeItem>> {
        adapter.apply {
            applyYTItemsWithEmptyState(
                this@apply,
                this@setYTItems,
                feed,
                noEntriesDrawableRes,
                it
            )
        }
    }
    // The observer is not tied to lifecycleOwner. It stays registered until the callback disposes
    // it, and LiveData passes it any current value at once.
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

private fun applyYTList(adapter: YouTubeAdapter, newYTItems: List<YouTubeItem>) {
    adapter.updateList(newYTItems)
}

@BindingAdapter(
    requireAll = true, value = [
        "feature",
        "items",
        "lifecycleOwner",
        "callback"
    ]
)
fun YouTubeItemRecyclerView.setYTItems(
    feature: Startup.Station.Feature?,
    items: LiveDataHolder<List<YouTubeItem>>?,
    lifecycleOwner: LifecycleOwner?,
    callback: YouTubeItemCallback?
) {

    lifecycleOwner ?: return

    feature ?: return

    val adapter = YouTubeAdapter(
        context,
        lifecycleOwner,
        feature.layout ?: Startup.LayoutType.THEME_ONE,
        items?.data?.value ?: emptyList(),
        feature,
        callback
    )
    val observer = Observer<List<YouTubeItem>> {
        adapter.apply {
            applyYTList(this@apply, it)
        }
    }
    items?.data?.observeForever(observer)
    setAdapter(adapter)

    // Unlike the empty-state variant, dispose here only removes the observer and does not call the
    // view's cleanUp.
    callback?.acquire(object : Disposable {
        override fun dispose() {
            items?.data?.removeObserver(observer)
        }
    })

}
