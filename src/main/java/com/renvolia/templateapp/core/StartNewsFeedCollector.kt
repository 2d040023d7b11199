/*
 * Starts the given news feed in the calling scope and passes each list it emits to the callback,
 * suspending until the subscription closes.
 */
package com.renvolia.templateapp.core

import com.renvolia.templateapp.core.news.NewsFeed
import com.renvolia.templateapp.core.news.NewsItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.collectNewsFeed(odFeed: NewsFeed,
                                           callback: ((List<NewsItem>) -> Unit)) = odFeed.startFeedAsync(this)
        .openSubscription()
        .consumeEach {
            val newsItems = it.data
            // A null data value reaches the callback as an empty list.
            callback(newsItems ?: emptyList())
        }
