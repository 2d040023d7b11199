/*
 * Starts all given feeds together and waits on their shared channel until every feed has finished,
 * then logs whether all succeeded and gives the callback the feature's items from ODFeedRepo.
 */
package com.renvolia.templateapp.core

import feed.ContentFeed
import com.renvolia.framework.feed.startFeedsAsync
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import app.logging.Logger

suspend fun CoroutineScope.collectODFeeds(odFeeds: ArrayList<ContentFeed<*>>,
                                          callback: ((List<ODItem>) -> Unit),
                                          featureId: String) = startFeedsAsync(this, odFeeds).let {
    val receiveChannel = it.channel.openSubscription()
    receiveChannel.consumeEach { _ ->
        // The emitted value is unused; only the wrapper's loading state is checked
        if (it.hasLoadedAllFeeds()) {
            // Cancelling ends consumeEach after this element, so the callback runs once.
            receiveChannel.cancel()
            Logger.i(it, "OD feeds finished loading")
            when (it.haveAllFeedsLoadedSuccessfully()) {
                true -> Logger.i(it, "All OD feeds loaded successfully")
                false -> Logger.i(it, "Not all OD feeds were able to load")
            }
            // Items are looked up by feature id, even if some feeds failed.
            callback(ODFeedRepo.getODItemsForFeature(featureId))
        }
    }
}
