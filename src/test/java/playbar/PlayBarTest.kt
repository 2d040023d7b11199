package playbar

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import app.exo.BearerPlayer
import app.exo.PlayerConfig as ExoConfig
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.player.IpStreamRouter
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.PlayerConfig
import com.renvolia.framework.player.PlayerService
import com.renvolia.framework.player.StreamServer
import com.renvolia.framework.player.runUntil
import com.renvolia.framework.player.TestSource
import com.renvolia.framework.player.TestStation
import com.renvolia.framework.player.common.mediasession.MediaSessionHandler
import com.renvolia.framework.player.exo.common.ExoContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.ui.PlayerViewModel
import java.time.Duration
import media.PlayerEventListener

@RunWith(RobolectricTestRunner::class)
class PlayBarTest {

    private val server = StreamServer()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ExoContextHolder.init(app)
        // Player keeps its state across tests, so its private initialized flag is cleared by
        // reflection before init to let every test start it afresh with this test's application.
        Player::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(Player, false)
        Player.init(app)
        // With maxRetryCount 0, each test runs on a single attempt at the stream.
        Player.setConfig(PlayerConfig(playerProviderRouter = IpStreamRouter(BearerPlayer(ExoConfig(maxRetryCount = 0)))))
        Player.addPlayerEventListener(object : PlayerEventListener {
            override fun playerEventReceived(evt: AIMPlayerEvent) { states.add(evt.playbackState) }
        })
    }

    @After
    fun tearDown() {
        Player.clearDown()
        server.close()
    }

    /**
     * The states Player reported. Under Robolectric a live stream swings between playing and
     * buffering, so the tests wait until Player has reported PLAYING rather than poll for it.
     */
    private val states = mutableListOf<PlaybackState>()

    /** The system binds the player's service once Player has started it. */
    private fun bindPlayerService() {
        // Robolectric only records a started service and never runs it. This checks that Player
        // asked for PlayerService, then builds and binds it by hand with the PLAY action.
        assertEquals(PlayerService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        Robolectric.buildService(PlayerService::class.java, Intent(app, PlayerService::class.java)
            .setAction(PlayerService::class.java.name + ".action.PLAY")).create().bind()
    }

    @Test
    fun thePlayBarToggleStartsAStationAndStopsItsLiveStream() {
        val station = TestStation(TestSource(server.url("/live.wav")))
        val vm = PlayerViewModel().apply { init(station, null, Player) }

        val shown = mutableListOf<PlaybackState?>()
        // Every value the view model posts is kept. The assert then looks for PLAYING anywhere in
        // the list, because a live stream can already have swung back to buffering.
        vm.playerState.observeForever { shown.add(it) }
        vm.onPlaybackToggle()
        bindPlayerService()
        runUntil { PlaybackState.PLAYING in states }
        assertTrue(PlaybackState.PLAYING in shown)
        // A live stream reports that it cannot pause.
        assertEquals(false, vm.canPause.value)

        // A live stream can't pause: the toggle stops it.
        vm.onPlaybackToggle()
        runUntil { vm.playerState.value == PlaybackState.STOPPED }
        assertEquals(PlaybackState.STOPPED, vm.playerState.value)
        // The media session must show the stop as well as the view model.
        assertEquals(PlaybackStateCompat.STATE_STOPPED, MediaSessionHandler.playbackState.state)
    }

    @Test
    fun thePlayBarFollowsThePlayersServiceAndSkipsToTheNext() {
        val first = TestStation(TestSource(server.url("/live.wav")))
        val second = TestStation(TestSource(server.url("/live.wav")))
        val vm = PlayBarVM().apply { init(Player) }

        // The list starts at index 0, so the second station is the next one and hasNext must be
        // true.
        Player.play(listOf(first, second), 0)
        bindPlayerService()
        runUntil { PlaybackState.PLAYING in states }
        assertEquals("Test FM", vm.title.value)
        // Both stations share one URL, so assertSame tells them apart by identity rather than by
        // equality.
        assertSame(first, vm.playableItemVM.service)
        assertEquals(true, vm.hasNext.value)

        vm.skipForward()
        // Skipping is asynchronous. The test waits until the view model has followed the player
        // onto the second station.
        runUntil { vm.playableItemVM.service === second }
        assertSame(second, vm.playableItemVM.service)
    }
}
