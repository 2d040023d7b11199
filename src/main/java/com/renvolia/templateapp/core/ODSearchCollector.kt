/*
 * Collects on-demand feed results in the caller's scope. Each result records success or failure on
 * the station feed, logs the outcome, and passes the data to the callback.
 */
package com.renvolia.templateapp.core

import com.renvolia.templateapp.core.od.ODFeed
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import app.logging.Logger

internal suspend fun CoroutineScope.collectODSearch(
    odFeed: ODFeed,
    feed: Startup.Station.Feed,
    featureTitle: String,
    feedTitle: String,
    callback: (List<ODItem>?) -> Unit
) {
    // consumeEach suspends until the channel closes and cancels the channel if collection stops
    // early.
    odFeed.startFeedAsync(this).consumeEach {
        // A null success flag counts as a failure.
        feed.failed = it.successful != true
        if (it.successful == true) {
            Logger.i(this, "$featureTitle : $feedTitle ODFeed refreshed successfully")
            it.data?.toList()?.also { list ->
                Logger.d(list, "num of items : ${list.size}")
            }
        } else {
            it.exception?.also { e ->
                Logger.e(e, e, "Problem loading $featureTitle : $feedTitle ODFeed")
            } ?: run {
                Logger.e(this, "Problem loading $featureTitle : $feedTitle ODFeed")
            }
        }
        // Runs for failed results too, so the callback must handle null data.
        callback.invoke(it.data)
    }
}
