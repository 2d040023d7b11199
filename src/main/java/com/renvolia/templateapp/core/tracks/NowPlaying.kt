package com.renvolia.templateapp.core.tracks

import dates.toDate
import dates.toTimeAsString
import feed.TrackItem
import java.util.Date

/**
 * A track of the station's tracks feed (JSON). Times are ISO 8601; a track without an end time
 * lasts [duration] seconds.
 */
class NowPlaying : TrackItem, TrackType {
    var id: String? = null
    override var title: String? = null
    override var artist: String? = null
    override var imageUrl: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var duration: Long? = null
    var previewUrl: String? = null

    /**
     * 0 when there is no start time or it gives no date.
     */
    override val startTimeMs: Long
        get() = startTime?.toDate()?.time ?: 0L

    /**
     * With no end time the end is start plus duration in seconds: a start at 14:00:00 with
     * duration 180 ends at 14:03:00. With neither, it ends at the start.
     */
    override val endTimeMs: Long
        get() = endTime?.toDate()?.time ?: (startTimeMs + (duration ?: 0L) * 1000L)

    override val startTimeStr: String?
        get() = startTime?.toDate()?.let { Date(it.time).toTimeAsString() }

    override fun hasPreviewUrl(): Boolean = !previewUrl.isNullOrEmpty()

    /**
     * Equality ignores id, end time and duration: the same song with the same start is one track.
     * hashCode uses the same three fields.
     */
    override fun equals(other: Any?): Boolean =
        other is NowPlaying && other.title == title && other.artist == artist && other.startTime == startTime

    override fun hashCode(): Int = listOf(title, artist, startTime).hashCode()

    override fun toString(): String = "$artist - $title ($startTime)"
}
