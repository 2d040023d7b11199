package app.exo

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.base.player.ErrorCode
import com.renvolia.framework.player.StreamServer
import com.renvolia.framework.player.runUntil
import com.renvolia.framework.player.TestSource
import com.renvolia.framework.player.TestStation
import com.renvolia.framework.player.exo.common.ExoContextHolder
import media.PlayerEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BearerPlayerTest {

    private val server = StreamServer()
    private val events = mutableListOf<AIMPlayerEvent>()
    /**
     * One retry 50 ms apart keeps the failing-stream test short.
     */
    private val player = BearerPlayer(PlayerConfig(retryDelayMs = 50, maxRetryCount = 1))

    @Before
    fun setUp() {
        // The holder gets the application before any play call.
        ExoContextHolder.init(RuntimeEnvironment.getApplication())
        player.addPlayerEventListener(object : PlayerEventListener {
            override fun playerEventReceived(evt: AIMPlayerEvent) { events.add(evt) }
        })
    }

    @After
    fun tearDown() {
        player.cleanUp()
        server.close()
    }

    @Test
    fun playsTheStreamThenPausesAndStops() {
        val source = TestSource(server.url("/live.wav"))
        player.play(source.hQStream!!, source, TestStation(source), 0L)

        // A live stream swings between playing and buffering under Robolectric: wait for the report.
        val played = { events.any { it.event == AIMPlayerEvent.PlayerEvent.PLAYBACK && it.playbackState == PlaybackState.PLAYING } }
        runUntil(played)
        assertTrue(played())

        player.pause()
        // The pause is not checked at once. The test waits for the state to change.
        runUntil { player.getPlaybackState() == PlaybackState.PAUSED }
        assertEquals(PlaybackState.PAUSED, player.getPlaybackState())

        player.stop()
        // stop is checked at once, without waiting.
        assertEquals(PlaybackState.STOPPED, player.getPlaybackState())
    }

    @Test
    fun aMissingStreamIsRetriedThenReportedAsAConnectionError() {
        val source = TestSource(server.url("/gone.wav"))
        player.play(source.hQStream!!, source, TestStation(source), 0L)

        runUntil { events.any { it.event == AIMPlayerEvent.PlayerEvent.ERROR } }
        // single(): retries must not report errors. Only the final failure does.
        val error = events.single { it.event == AIMPlayerEvent.PlayerEvent.ERROR }
        assertEquals(ErrorCode.CONNECTION_ERROR.value, error.data?.getInt("error_code"))
        // After the final failure the player is left stopped.
        assertEquals(PlaybackState.STOPPED, player.getPlaybackState())
    }
}
