package com.renvolia.framework.feed.tracks

/**
 * A playing stream whose tracks feed [TracksFeedHelper] follows: how far the stream runs behind
 * the feed's clock, and whether the stream's own metadata (title and artist) picks the track.
 */
interface TracksBearer {
    val streamTrackFeedDelay: Long
    fun syncOnStreamMetaData(): Boolean
}
