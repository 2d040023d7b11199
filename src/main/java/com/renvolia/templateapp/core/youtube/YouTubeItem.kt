package com.renvolia.templateapp.core.youtube

import com.renvolia.templateapp.core.startup.Startup
import youtube.player.FeedItem

/**
 * A video of a YouTube feature's feed.
 */
class YouTubeItem(
    val item: FeedItem,
    val feature: Startup.Station.Feature,
    val feed: Startup.Station.Feed
) {
    /**
     * Taken from the entry's guid, so it can be null.
     */
    val id: String?
        get() = item.guid
}
