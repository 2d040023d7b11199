/*
 * Forwards each YouTube feed result's data, possibly null, to the callback until the feed channel
 * closes.
 */
package com.renvolia.templateapp.core

import com.renvolia.templateapp.core.youtube.YouTubeFeed
import com.renvolia.templateapp.core.youtube.YouTubeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal suspend fun CoroutineScope.collectYouTubeFeed(
    odFeed: YouTubeFeed, callback: (List<YouTubeItem>?) -> Unit
) {
    odFeed.startFeedAsync(this).consumeEach {
        callback.invoke(it.data)
    }
}
