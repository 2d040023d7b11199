package com.renvolia.framework.videoplayer

import androidx.activity.ComponentActivity
import app.exo.video.ExoVideoView
import app.videoplayer.VideoViewListener
import app.videoplayer.setVideoConfig
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.player.ItemWithId
import com.renvolia.framework.player.ItemWithId.OfflineStreamConfig
import com.renvolia.framework.player.StreamServer
import com.renvolia.framework.player.exo.common.ExoContextHolder
import com.renvolia.framework.player.runUntil
import com.renvolia.templateapp.Device
import disposable.Disposable
import media.PlayerEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AIMVideoViewTest {

    /**
     * One server per test instance. It is closed in tearDown.
     */
    private val server = StreamServer()
    /**
     * Built through Device so that closeAll closes it after each test.
     */
    private val activity = Device.build(ComponentActivity::class.java).setup().get()
    /**
     * The view is the activity's content, so it is attached to a window.
     */
    private val view = AIMVideoView(activity).also { activity.setContentView(it) }

    /** What a screen's view model does: takes the controller and the view's events. */
    private val listener = object : VideoViewListener {
        var bound: VideoPlayer? = null
        var initialised = false
        override fun acquire(disposable: Disposable) {}
        override fun setController(controller: VideoPlayer?) { bound = controller }
        override fun onVideoViewInit() { initialised = true }
    }

    private fun item(persist: Boolean) = ItemWithId().apply {
        theId = "clip"
        // The same stream serves both qualities, and persist decides whether its position is kept.
        val stream = OfflineStreamConfig.Stream(server.url("/live.wav"), "audio/wav", persist)
        addSource(OfflineStreamConfig(stream, stream))
    }

    @After
    fun tearDown() {
        // The activity is closed first, then the view is cleared, then the server it streamed from
        // stops.
        Device.closeAll()
        view.clearDown()
        server.close()
    }

    @Test
    fun playsAnOnDemandItemInTheExoVideoViewThatTheDefaultConfigGives() {
        // The engine's context is set before setVideoConfig makes the ExoVideoView.
        ExoContextHolder.init(activity.applicationContext)
        view.setVideoConfig(VideoPlayerConfig.defaultConfig, listener)
        // The view hands itself to the listener as its controller.
        assertSame(view, listener.bound)
        // The default config puts an ExoVideoView as the view's first child.
        assertTrue(view.getChildAt(0) is ExoVideoView)

        // A stream under Robolectric swings between playing and buffering: wait for the reported PLAYING.
        val states = mutableListOf<PlaybackState>()
        view.addPlayerEventListener(object : PlayerEventListener {
            override fun playerEventReceived(evt: AIMPlayerEvent) { states.add(evt.playbackState) }
        })
        view.play(item(persist = true))
        runUntil { PlaybackState.PLAYING in states }
        assertTrue(PlaybackState.PLAYING in states)
        // The view reported its init before PLAYING was reached.
        assertTrue(listener.initialised)

        view.pause()
        runUntil { view.playbackState == PlaybackState.PAUSED }
        assertEquals(PlaybackState.PAUSED, view.playbackState)
    }

    @Test
    fun anItemStartsWhereItWasLeftOnlyWhenItsStreamKeepsPositions() {
        view.setVideoConfig(VideoPlayerConfig.defaultConfig, listener)
        val kept = item(persist = true)
        // 42 000 ms is 42 s.
        view.persistPlaybackPosition(kept.sourceForService as OfflineStreamConfig, 42_000)
        assertEquals(42_000L, view.getStartPositionForService(kept))
        // -1 means no saved start for a stream that does not keep positions.
        assertEquals(-1L, view.getStartPositionForService(item(persist = false)))
    }
}
