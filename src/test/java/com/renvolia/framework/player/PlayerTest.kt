package com.renvolia.framework.player

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import app.exo.BearerPlayer
import app.exo.PlayerConfig as ExoConfig
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import media.PlayerEventListener
import com.renvolia.framework.player.common.mediasession.MediaSessionHandler
import com.renvolia.framework.player.common.DefaultStreamSelectionListener
import com.renvolia.framework.base.player.ErrorCode
import com.renvolia.framework.base.util.connectivity.NetworkType
import app.player.network.IpStreamReconnectHandler
import com.renvolia.framework.player.exo.common.ExoContextHolder
import com.renvolia.framework.player.widget.WidgetActionReceiver
import com.renvolia.templateapp.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playback.BaseBearer
import sleeptimer.PlayerHolder
import sleeptimer.PlayerSleepTimer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own server on its own
     * port. It is closed in tearDown.
     */
    private val server = StreamServer()
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The engine's context is set to this test's application before Player starts and the
        // BearerPlayer below is made.
        ExoContextHolder.init(app)
        // Player is a process-wide object: each test starts it afresh on this test's application.
        Player::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(Player, false)
        Player.init(app)
        // With no retries, a stream that fails is given up at once, so the /gone.wav tests reach
        // the next source or the error without waiting.
        Player.setConfig(
            PlayerConfig(playerProviderRouter = IpStreamRouter(BearerPlayer(ExoConfig(maxRetryCount = 0))))
        )
    }

    @After
    fun tearDown() {
        // Player is cleared down before the server stops, so it is no longer reading the endless
        // stream from it.
        Player.clearDown()
        server.close()
    }

    /** The playback states Player reported, and the media session's state as each one came. */
    private val states = mutableListOf<PlaybackState>()
    /**
     * Each entry is the media session's state at the moment the matching entry of states was
     * recorded.
     */
    private val sessionStates = mutableListOf<Int>()

    /**
     * Plays the station as a tap would: Player starts its service, the system binds it. Under
     * Robolectric the audio track takes all it is given as played, so a live stream swings between
     * playing and buffering: the test waits until Player has reported PLAYING.
     */
    private fun play(station: TestStation) {
        Player.addPlayerEventListener(object : PlayerEventListener {
            override fun playerEventReceived(evt: AIMPlayerEvent) {
                // The session state is read as the event arrives, so it pairs with that event's
                // playback state.
                sessionStates.add(MediaSessionHandler.playbackState.state)
                states.add(evt.playbackState)
            }
        })
        Player.play(station)
        // Robolectric only records the service start, so the test checks which service was asked
        // for and then builds it itself.
        val started = shadowOf(app).nextStartedService
        assertEquals(PlayerService::class.java.name, started.component?.className)
        // The service is created and bound with the PLAY action, as the system does after a tap.
        Robolectric.buildService(PlayerService::class.java, Intent(app, PlayerService::class.java)
            .setAction(PlayerService::class.java.name + ".action.PLAY")).create().bind()
        runUntil { PlaybackState.PLAYING in states }
        assertTrue(PlaybackState.PLAYING in states)
    }

    private val notifications
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aStationPlaysWithItsMediaSessionAndNotification() {
        val source = TestSource(server.url("/live.wav"))
        play(TestStation(source))

        assertEquals(source, Player.currentSource)
        // The session can reach STATE_PLAYING after the last event came, so its current state is
        // checked as well as the recorded ones.
        val sessionPlayed = { PlaybackStateCompat.STATE_PLAYING in sessionStates + MediaSessionHandler.playbackState.state }
        runUntil(sessionPlayed)
        assertTrue(sessionPlayed())
        // A live stream can't pause: the notification offers stop.
        val notification = notifications.last()
        // "android.title" is the notification's title extra, which here is the station's title.
        assertEquals("Test FM", notification.extras.getString("android.title"))
        assertTrue(notification.actions.any { it.title == "Stop" })
    }

    @Test
    fun pauseThenStop() {
        play(TestStation(TestSource(server.url("/live.wav"))))

        Player.pause()
        runUntil { Player.playbackState == PlaybackState.PAUSED }
        assertEquals(PlaybackState.PAUSED, Player.playbackState)

        Player.stop()
        runUntil { Player.playbackState == PlaybackState.STOPPED }
        assertEquals(PlaybackState.STOPPED, Player.playbackState)
    }

    @Test
    fun theSleepTimerStopsPlaybackWhenItRunsOut() {
        play(TestStation(TestSource(server.url("/live.wav"))))
        // The timer ticks every 100 ms.
        val timer = PlayerSleepTimer(PlayerHolder(Player), tickMs = 100)
        // Events left over from starting are delivered before states is cleared, so any STOPPED
        // seen later comes from the timer.
        shadowOf(Looper.getMainLooper()).idle()
        states.clear()

        timer.start(500)
        // 400 ms of the timer's 500 ms have passed, so it is still running and nothing has
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(timer.isActive())
        assertTrue(PlaybackState.STOPPED !in states)

        // runUntil moves the looper on past the 500 ms.
        runUntil { PlaybackState.STOPPED in states }
        assertTrue(!timer.isActive())
        assertTrue(PlaybackState.STOPPED in states)
    }

    @Test
    fun theWidgetsStopActionStopsThePlayer() {
        play(TestStation(TestSource(server.url("/live.wav"))))
        (app as App).isInitialised = true

        WidgetActionReceiver().onReceive(app, Intent(WidgetActionReceiver::class.java.name + ".action.STOP"))

        runUntil { Player.playbackState == PlaybackState.STOPPED }
        assertEquals(PlaybackState.STOPPED, Player.playbackState)
    }

    @Test
    fun aFailingStreamMovesOnToTheStationsNextSource() {
        val broken = TestSource(server.url("/gone.wav"))
        val working = TestSource(server.url("/live.wav"))
        play(TestStation(broken, working))

        // play() returns only once PLAYING is reported, which only the working source can reach.
        // By then the broken one has been marked failed.
        assertTrue(broken.hasFailed())
        assertEquals(working, Player.currentSource)
        assertNotNull(Player.currentService)
    }

    @Test
    fun aStreamPlaylistThatFailsToParseMovesOnToTheStationsNextSource() {
        // A bearer that asks for a playlist from "not a url" makes the playlist step fail before
        // any stream is opened.
        val unparsable = TestSource("not a url").apply {
            hQStream = object : BaseBearer(theSettings = Bundle()) {
                override val mediaUrl: String get() = "not a url"
                override fun shouldProducePlaylist() = true
            }
        }
        val working = TestSource(server.url("/live.wav"))
        play(TestStation(unparsable, working))

        assertTrue(unparsable.hasFailed())
        assertEquals(working, Player.currentSource)
    }

    @Test
    fun aStationWithNoWorkingStreamShowsAConnectionErrorThatClearsWhenTheNetworkReturns() {
        val station = TestStation(TestSource(server.url("/gone.wav")))
        // This test does not use play(), because play() waits for PLAYING and a station with no
        // working stream never reaches it.
        Player.play(station)
        Robolectric.buildService(PlayerService::class.java, Intent(app, PlayerService::class.java)
            .setAction(PlayerService::class.java.name + ".action.PLAY")).create().bind()
        runUntil { MediaSessionHandler.playbackState.state == PlaybackStateCompat.STATE_ERROR }

        assertEquals(PlaybackStateCompat.STATE_ERROR, MediaSessionHandler.playbackState.state)
        assertEquals(ErrorCode.CONNECTION_ERROR.value, MediaSessionHandler.playbackState.errorCode)

        // No looper run follows, so the error state must be left within the onConnected call
        // itself.
        IpStreamReconnectHandler(DefaultStreamSelectionListener()).onConnected(NetworkType.WIFI)

        assertTrue(MediaSessionHandler.playbackState.state != PlaybackStateCompat.STATE_ERROR)
    }
}
