/*
 * Starts the deferred content feeds in the caller's scope and logs once all of them have finished
 * loading, noting whether any failed.
 */
package com.renvolia.templateapp.core

import feed.ContentFeed
import com.renvolia.framework.feed.startFeedsAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import app.logging.Logger

internal suspend fun CoroutineScope.handleDeferredContentFeeds(deferredFeeds: ArrayList<ContentFeed<out Any>>) {
    startFeedsAsync(this, deferredFeeds).let { result ->
        result.channel.openSubscription().consumeEach {
            // Runs on every channel event, but acts only once the result reports that all feeds
            // have finished.
            if (result.hasLoadedAllFeeds()) {
                result.mute()
                if (!result.haveAllFeedsLoadedSuccessfully()) Logger.i(result, "Not all template app deferred content feeds were able to load")
                else Logger.i(result, "Template app deferred content feeds loaded successfully")
            }
        }
    }
}
