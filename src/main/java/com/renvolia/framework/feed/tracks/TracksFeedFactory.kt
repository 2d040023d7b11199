package com.renvolia.framework.feed.tracks

import feed.FeedConfig
import feed.FeedProvider
import feed.TrackItem
import feed.TracksResponse

/**
 * Makes the app's [TracksFeed] for each poll of [TracksFeedHelper].
 */
fun interface TracksFeedFactory<TR : TracksResponse<T>, T : TrackItem> {
    fun create(feedConfig: FeedConfig, feedProvider: FeedProvider<*>): TracksFeed<TR>
}
