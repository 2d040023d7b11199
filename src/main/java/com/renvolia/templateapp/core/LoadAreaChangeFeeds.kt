/*
 * Starts the feeds for an area change in the caller's scope. It suspends while it consumes their
 * progress events, then logs completion and whether every feed succeeded.
 */
package com.renvolia.templateapp.core

import feed.ContentFeed
import com.renvolia.framework.feed.startFeedsAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import app.logging.Logger

internal suspend fun CoroutineScope.loadAreaChangeFeeds(feeds: ArrayList<ContentFeed<out Any>>) {
    startFeedsAsync(this, feeds).let { result ->
        val receiveChannel = result.channel.openSubscription()
        // Suspends until the subscription closes, and each event rechecks whether all the feeds
        // are done.
        receiveChannel.consumeEach {
            if (result.hasLoadedAllFeeds()) {
                // Stop listening once every feed has finished loading
                receiveChannel.cancel()
                Logger.i(result, "Template app content Feeds finished loading for area change")
                // A failed feed is only logged here; no error is raised to the caller.
                if (!result.haveAllFeedsLoadedSuccessfully()) Logger.i(result, "Not all template app content feeds were able to load for area change")
                else Logger.i(result, "Template app content feeds loaded successfully for area change")
            }
        }
    }
}
