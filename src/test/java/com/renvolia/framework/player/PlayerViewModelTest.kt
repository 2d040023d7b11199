package com.renvolia.framework.player

import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import app.exo.BearerPlayer
import app.exo.PlayerConfig as ExoConfig
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.player.common.mediasession.MediaSessionHandler
import com.renvolia.framework.player.exo.common.ExoContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.ui.PlayerViewModel
import java.time.Duration

/** The play bar's view model driving the player: its toggle starts a station and stops a live one. */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {

    private val server = StreamServer()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ExoContextHolder.init(app)
        Player::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(Player, false)
        Player.init(app)
        Player.setConfig(PlayerConfig(playerProviderRouter = IpStreamRouter(BearerPlayer(ExoConfig(maxRetryCount = 0)))))
    }

    @After
    fun tearDown() {
        Player.clearDown()
        server.close()
    }

    @Test
    fun theToggleStartsAStationAndStopsItsLiveStream() {
        val station = TestStation(TestSource(server.url("/live.wav")))
        val viewModel = PlayerViewModel()
        viewModel.init(station, player = Player)

        viewModel.onPlaybackToggle()
        Robolectric.buildService(PlayerService::class.java, Intent(RuntimeEnvironment.getApplication(), PlayerService::class.java)
            .setAction(PlayerService::class.java.name + ".action.PLAY")).create().bind()
        runUntil { viewModel.playerState.value == PlaybackState.PLAYING }
        assertEquals(PlaybackState.PLAYING, viewModel.playerState.value)
        assertEquals(false, viewModel.canPause.value)

        viewModel.onPlaybackToggle()
        runUntil { viewModel.playerState.value == PlaybackState.STOPPED }
        assertEquals(PlaybackState.STOPPED, viewModel.playerState.value)
        assertEquals(PlaybackStateCompat.STATE_STOPPED, MediaSessionHandler.playbackState.state)
        viewModel.onCleared()
    }
}
