package com.renvolia.framework.androidauto

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat

/**
 * Turns a list of media items into the media session's queue, which the car shows and plays
 * through.
 */
object QueueConverter {

    /**
     * The queue in the media session, and the id of the browse category it was made from
     * (MEDIA_ID_STATIONS, a feed's MEDIA_ID_ON_DEMAND|..., MEDIA_ID_SEARCH ...); both null until a
     * queue is set.
     */
    class NowPlayingQueue(
        val playingQueue: List<MediaSessionCompat.QueueItem>? = null,
        val mediaId: String? = null
    )

    /** One queue item for each item, its queue id its place in the list. */
    fun convertToQueue(items: Collection<MediaMetadataCompat>): List<MediaSessionCompat.QueueItem> =
        items.mapIndexed { index, metadata -> MediaSessionCompat.QueueItem(metadata.description, index.toLong()) }
}
