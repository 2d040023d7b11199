/*
 * Two binding adapters attach a NewsItemsAdapter to a news RecyclerView. Both seed it with the
 * LiveData's current value, then observe that LiveData forever and push each emitted list into the
 * adapter. Because observeForever is not tied to the lifecycle owner, each adapter hands the
 * callback a Disposable that removes the observer. The empty-state variant also refreshes its
 * empty view on every update, can pad for the play bar, and calls cleanUp when disposed.
 */
@file:JvmName("NewsBindingsKt")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.viewmodel.LiveDataHolder
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.startup.Startup
import news.NewsItemsAdapter
import disposable.Disposable

@BindingAdapter(
    requireAll = true,
    value = ["feature", "feed", "noEntriesDrawableRes", "items", "lifecycleOwner", "callback", "addPlayBarPadding"]
)
fun EmptyStateNewsFeedItemsRecyclerView.setNewsItems(
    feature: Startup.Station.Feature?,
    feed: Startup.Station.Feed?,
    noEntriesDrawableRes: Int?,
    items: LiveDataHolder<List<NewsItem>>?,
    lifecycleOwner: LifecycleOwner?,
    callback: NewsItemSelectionCallback?,
    addPlayBarPadding: Boolean
) {
    // Nothing is bound unless both the lifecycle owner and the feature are present; a null items
    // holder yields an empty list and no registered observer.
    lifecycleOwner?.let { o ->
        feature?.let { f ->
            val initialData = items?.getData()?.value ?: emptyList()

            // The empty state is set from the current snapshot before the observer below delivers
            // anything.
            handleEmptyState(initialData, feed, noEntriesDrawableRes)

            // The dispose block captures this variable, so the instance it removes is the same one
            // registered with observeForever.
            var observer: Observer<List<NewsItem>>? = null

            // A feature without a layout falls back to THEME_ONE.
            val newsFeedAdapter = NewsItemsAdapter(
                context,
                o,
                f.layout ?: Startup.LayoutType.THEME_ONE,
                initialData,
                f,
                callback
            )

            // Each emission updates both the adapter list and the empty-state view.
            observer = Observer { updateNewsItemsAndEmptyState(newsFeedAdapter, this, feed, noEntriesDrawableRes, it) }
            items?.getData()?.observeForever(observer)

            setAdapter(newsFeedAdapter)

            if (addPlayBarPadding) {
                applyPaddingForPlayBar()
            }

            // The observer stays registered until this Disposable runs, so the callback owns the
            // cleanup.
            callback?.acquire(object : Disposable {
                override fun dispose() {
                    cleanUp()
                    observer?.let { items?.getData()?.removeObserver(it) }
                }
            })
        }
    }
}

@BindingAdapter(
    requireAll = true,
    value = ["feature", "items", "lifecycleOwner", "callback"]
)
/**
 * Plain variant with no empty state and no padding; its dispose removes the observer but does not
 * call cleanUp.
 */
fun NewsFeedItemsRecyclerView.setNewsItems(
    feature: Startup.Station.Feature?,
    items: LiveDataHolder<List<NewsItem>>?,
    lifecycleOwner: LifecycleOwner?,
    callback: NewsItemSelectionCallback?
) {
    lifecycleOwner?.let { o ->
        feature?.let { f ->
            var observer: Observer<List<NewsItem>>? = null

            val newsFeedAdapter =
                NewsItemsAdapter(context, o, f.layout ?: Startup.LayoutType.THEME_ONE, items?.getData()?.value ?: emptyList(), f, callback)

            observer = Observer { updateNewsItems(newsFeedAdapter, it) }
            items?.getData()?.observeForever(observer)

            adapter = newsFeedAdapter

            callback?.acquire(object : Disposable {
                override fun dispose() {
                    observer?.let { items?.getData()?.removeObserver(it) }
                }
            })
        }
    }
}

/**
 * Keeps the adapter contents and the empty-state view in step for one emitted list.
 */
private fun updateNewsItemsAndEmptyState(
    newsFeedAdapter: NewsItemsAdapter,
    emptyStateNewsFeedItemsRecyclerView: EmptyStateNewsFeedItemsRecyclerView,
    feed: Startup.Station.Feed?,
    noEntriesDrawableRes: Int?,
    newNewsItems: List<NewsItem>
) {
    newsFeedAdapter.updateList(newNewsItems)
    emptyStateNewsFeedItemsRecyclerView.handleEmptyState(newNewsItems, feed, noEntriesDrawableRes)
}

private fun updateNewsItems(
    newsFeedAdapter: NewsItemsAdapter,
    newNewsItems: List<NewsItem>
) {
    newsFeedAdapter.updateList(newNewsItems)
}
