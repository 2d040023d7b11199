package analytics

import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.analytics.AnalyticsTracker
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType

/**
 * Turns the player's events into analytics: a live stream (IP) reports stream_start, _pause,
 * _resume, _stop and _error, an episode (IP_OD) the podcast_ ones, each with what is playing and
 * the audio route.
 */
class AnalyticsUpdater {

    /**
     * Starts as UNKNOWN, so the first real state is never dropped as a repeat.
     */
    private var lastState = PlaybackState.UNKNOWN

    /**
     * Whether what plays has started since it last stopped, and which service it was: the player
     * reports a pause before a start.
     */
    private var started = false
    private var startedService: Any? = null

    fun updateAnalytics(evt: AIMPlayerEvent, analytics: AnalyticsTracker, player: PlayerController, audioRoute: String) {
        // Every source type other than IP_OD counts as live.
        val live = evt.sourceType != SourceType.IP_OD
        // Events that map to nothing send no analytics.
        val event = when (evt.event) {
            AIMPlayerEvent.PlayerEvent.PLAYBACK -> stateEvent(evt.playbackState, live, player.currentService)
            AIMPlayerEvent.PlayerEvent.TERMINAL_ERROR ->
                if (live) AIMAnalyticEvent.Event.STREAM_ERROR else AIMAnalyticEvent.Event.PODCAST_ERROR
            else -> null
        } ?: return

        // The names sent are those of the service playing when the event is handled.
        val service = player.currentService
        analytics.sendAnalyticEvent(
            analytics.newEvent(event).apply {
                putValue(AIMAnalyticEvent.PlaceHolder.AUDIO_ROUTE, audioRoute)
                if (live) {
                    service?.id?.let { putValue(AIMAnalyticEvent.PlaceHolder.NOW_PLAYING_STATION_ID, it) }
                    service?.title?.let { putValue(AIMAnalyticEvent.PlaceHolder.NOW_PLAYING_STATION_NAME, it) }
                } else {
                    service?.id?.let { putValue(AIMAnalyticEvent.PlaceHolder.NOW_PLAYING_PODCAST_ID, it) }
                    service?.title?.let { putValue(AIMAnalyticEvent.PlaceHolder.NOW_PLAYING_PODCAST_TITLE, it) }
                }
            }
        )
    }

    /**
     * Only real changes count: PLAYING after a pause of the service that has started is a resume,
     * otherwise a start; a pause or stop of what has not started, and buffering, send nothing.
     */
    private fun stateEvent(state: PlaybackState, live: Boolean, service: Any?): AIMAnalyticEvent.Event? {
        val previous = lastState
        // Repeats, BUFFERING and UNKNOWN leave lastState untouched. So PAUSED, BUFFERING, PLAYING
        // still counts as a resume.
        if (state == previous || state == PlaybackState.BUFFERING || state == PlaybackState.UNKNOWN) return null
        lastState = state
        return when (state) {
            PlaybackState.PLAYING ->
                if (started && previous == PlaybackState.PAUSED && service === startedService) {
                    if (live) AIMAnalyticEvent.Event.STREAM_RESUME else AIMAnalyticEvent.Event.PODCAST_RESUME
                } else {
                    started = true
                    startedService = service
                    if (live) AIMAnalyticEvent.Event.STREAM_START else AIMAnalyticEvent.Event.PODCAST_START
                }
            // The pause the player reports before any start sends nothing.
            PlaybackState.PAUSED -> if (!started) null
                else if (live) AIMAnalyticEvent.Event.STREAM_PAUSE else AIMAnalyticEvent.Event.PODCAST_PAUSE
            // Clearing started makes the next PLAYING a start, not a resume.
            PlaybackState.STOPPED -> if (!started) null else {
                started = false
                if (live) AIMAnalyticEvent.Event.STREAM_STOP else AIMAnalyticEvent.Event.PODCAST_STOP
            }
            else -> null
        }
    }
}
