package com.renvolia.framework.feed.tracks

import com.renvolia.framework.feed.Feed
import feed.FeedConfig
import feed.TracksResponse

/**
 * A tracks feed; the app's subclass reads its format into a [TracksResponse].
 */
abstract class TracksFeed<TR : TracksResponse<*>>(feedConfig: FeedConfig) : Feed<TR>(feedConfig)
