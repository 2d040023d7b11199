package com.renvolia.templateapp.core.schedule

/**
 * One programme of the schedule feed. Times are ISO 8601; without a zone they are the device's
 * local time.
 */
class Episode {
    var id: String? = null
    /** The show the episode belongs to; past episodes with audio are the show's catch-up. */
    var seriesId: String? = null
    var title: String? = null
    var episodeTitle: String? = null
    var episodeDescription: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var imageUrl: String? = null
    var widescreenImage: String? = null
    var catchupAudioUrl: String? = null

    /**
     * Transient, so Gson neither reads nor writes these. ScheduleFeed.read fills them from
     * startTime and endTime, and leaves them null when a time is missing or unreadable.
     */
    @Transient
    var startTimeMs: Long? = null
    @Transient
    var endTimeMs: Long? = null

    /** Over: it ended before now. */
    fun isInPast(): Boolean = endTimeMs?.let { it <= System.currentTimeMillis() } ?: false

    override fun toString(): String = "$title ($startTime)"
}
