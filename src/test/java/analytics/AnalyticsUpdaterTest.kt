package analytics

import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.analytics.AnalyticsTracker
import com.renvolia.framework.base.analytics.UserProperty
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.base.player.SourceType
import com.renvolia.framework.player.Player
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsUpdaterTest {

    private val sent = mutableListOf<String>()

    /**
     * Records only event names. Page views and user properties are dropped.
     */
    private val tracker = object : AnalyticsTracker {
        override fun newEvent(eventType: AIMAnalyticEvent.NamedEvent, page: Class<*>?) = AIMAnalyticEvent(eventType, page)
        override fun sendAnalyticEvent(event: AIMAnalyticEvent) { sent.add(event.eventType.eventName) }
        override fun sendPageView(clazz: Class<*>, values: HashMap<AIMAnalyticEvent.PlaceHolderKey, String>) {}
        override fun setUserProperty(userProperty: UserProperty) {}
        override fun clearDown() {}
    }

    @Test
    fun thePauseThePlayerReportsBeforeAStreamPlaysIsNoPauseAndItsPlayingIsAStart() {
        val updater = AnalyticsUpdater()
        // Expected: the opening PAUSED and BUFFERING send nothing, the first PLAYING is a start,
        // and PLAYING after BUFFERING sends nothing. PAUSED then PLAYING gives pause and resume,
        // and STOPPED then PLAYING gives stop and a new start.
        listOf(PlaybackState.PAUSED, PlaybackState.BUFFERING, PlaybackState.PLAYING, PlaybackState.BUFFERING,
            PlaybackState.PLAYING, PlaybackState.PAUSED, PlaybackState.PLAYING, PlaybackState.STOPPED, PlaybackState.PLAYING
        ).forEach {
            updater.updateAnalytics(AIMPlayerEvent(null, AIMPlayerEvent.PlayerEvent.PLAYBACK, it, SourceType.IP), tracker, Player, "phone")
        }

        assertEquals(listOf("stream_start", "stream_pause", "stream_resume", "stream_stop", "stream_start"), sent)
    }
}
