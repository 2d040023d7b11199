package com.renvolia.templateapp.core.schedule

import com.google.gson.Gson
import com.renvolia.framework.feed.Feed
import dates.toDate
import feed.FeedConfig
import feed.HandlerResult
import feed.ProviderResult
import java.io.InputStreamReader
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

/**
 * The schedule feed (JSON: {"episodes": [...]}), read into a [ScheduleResponse].
 *
 * Days: an episode belongs to the local calendar day it starts on. A schedule with episodes on
 * more than eight days is a fourteen-day schedule: the past week, today and the next six days, on
 * days 0 to 13 (today is day 7). Otherwise it is a seven-day schedule: today and the next six days
 * on days 0 to 6. Episodes outside those days are left out of the days but kept in the episode
 * list (and past ones with audio in the catch-up).
 */
class ScheduleFeed(feedConfig: FeedConfig, private val zone: ZoneId = ZoneId.systemDefault()) :
    Feed<ScheduleResponse>(feedConfig) {

    private class Document {
        var episodes: List<Episode>? = null
    }

    override fun onParseData(
        providerResult: ProviderResult,
        result: HandlerResult<ScheduleResponse>
    ): HandlerResult<ScheduleResponse> {
        // A missing body fails the parse rather than reading as an empty schedule.
        val stream = providerResult.inputStream ?: throw IllegalStateException("$feedName: no body")
        // A body of JSON null gives a null document, which is read as no episodes.
        val document = InputStreamReader(stream, Charsets.UTF_8).use { Gson().fromJson(it, Document::class.java) }
        result.data = read(document?.episodes ?: emptyList(), LocalDate.now(zone))
        return result
    }

    internal fun read(feedEpisodes: List<Episode>, today: LocalDate): ScheduleResponse {
        feedEpisodes.forEach {
            it.startTimeMs = toMs(it.startTime)
            it.endTimeMs = toMs(it.endTime)
        }
        // Episodes with no readable start are left out of every list. The sort is stable, so equal
        // starts keep their feed order.
        val episodes = feedEpisodes.filter { it.startTimeMs != null }.sortedBy { it.startTimeMs }

        val dayOffsets = episodes.associateWith {
            // Calendar days from today in zone. For example, an episode starting at 23:30
            // yesterday is -1 even though it ends today.
            ChronoUnit.DAYS.between(today, Instant.ofEpochMilli(it.startTimeMs!!).atZone(zone).toLocalDate()).toInt()
        }
        // Nine or more distinct start days select fourteen days, and days outside either window
        // count too.
        val fourteenDays = dayOffsets.values.distinct().size > 8
        val firstDay = if (fourteenDays) -7 else 0
        val dayToEpisodes = LinkedHashMap<Int, MutableList<Episode>>()
        episodes.forEach { episode ->
            val offset = dayOffsets.getValue(episode)
            // Keys start at 0. In a fourteen-day schedule, offset -7 becomes day 0 and today
            // becomes day 7. A day with no episodes has no key.
            if (offset in firstDay..6) dayToEpisodes.getOrPut(offset - firstDay) { mutableListOf() }.add(episode)
        }

        val now = System.currentTimeMillis()
        // An episode with no end time never counts as catch-up.
        val catchup = episodes.filter { !it.catchupAudioUrl.isNullOrEmpty() && (it.endTimeMs ?: Long.MAX_VALUE) <= now }
            .sortedByDescending { it.startTimeMs }
        // Each series keeps the newest-first order. Episodes without a seriesId appear only in the
        // flat catch-up list.
        val seriesToCatchup = catchup.filter { it.seriesId != null }.groupBy { it.seriesId!! }

        return ScheduleResponse(episodes, dayToEpisodes, seriesToCatchup, catchup)
    }

    /** An ISO 8601 time in ms: with a zone or offset as given, without one in [zone]. */
    private fun toMs(time: String?): Long? {
        time ?: return null
        return try {
            // A time with an offset or zone fails to parse here and falls back to toDate. A null
            // from toDate leaves the time null.
            LocalDateTime.parse(time.trim()).atZone(zone).toInstant().toEpochMilli()
        } catch (e: DateTimeParseException) {
            time.toDate()?.time
        }
    }
}
