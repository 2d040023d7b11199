package com.renvolia.templateapp.core.schedule

/**
 * The schedule feed, read: every episode by start time, the episodes of each schedule day (see
 * [ScheduleFeed]), and the past episodes with audio (catch-up), newest first and by series.
 */
class ScheduleResponse(
    val episodes: List<Episode>,
    val dayToEpisodesMap: Map<Int, List<Episode>>,
    val seriesToCatchupMap: Map<String, List<Episode>>,
    val catchup: List<Episode>
)
