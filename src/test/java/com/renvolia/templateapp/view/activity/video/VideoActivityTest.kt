package com.renvolia.templateapp.view.activity.video

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.exo.video.ExoVideoView
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.player.exo.common.ExoContextHolder
import com.renvolia.framework.player.runUntil
import com.renvolia.framework.videoplayer.AIMVideoView
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.activity.home.HomeActivity
import com.renvolia.templateapp.view.fragment.home.HomePageFragment
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import media.PlayerEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** A hero's video, started from the home page, plays on the video screen in the app's video view. */
@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    @After
    fun tearDown() {
        // Closed, the screens release their player and leave the app-wide play bar content to the next test.
        Device.closeAll()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

    @Test
    fun aHeroVideoPlaysOnTheVideoScreen() {
        loadStationFeeds(server)
        (RuntimeEnvironment.getApplication() as App).isInitialised = true
        // What the manifest's ExoInitializer does at the app's start: the video view's player builds on the app.
        ExoContextHolder.init(RuntimeEnvironment.getApplication())
        val home = Device.build(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val slide = TemplateAppCore.currentStationHomeFeature!!.heroSlides!!.first { it.type == Startup.HeroSlideType.VIDEO_1 }
        (home.multiStackNavigator.activeNavigator.current as HomePageFragment).startVideoPlayback(slide.url!!, slide.title!!, "", false)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, intent.component?.className)

        val screen = Device.build(VideoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val video = screen.window.decorView.descendants().filterIsInstance<AIMVideoView>().single()
        assertTrue(video.getChildAt(0) is ExoVideoView)
        // A stream under Robolectric swings between playing and buffering: wait for the reported PLAYING.
        val states = mutableListOf<PlaybackState>()
        video.addPlayerEventListener(object : PlayerEventListener {
            override fun playerEventReceived(evt: AIMPlayerEvent) { states.add(evt.playbackState) }
        })
        runUntil { PlaybackState.PLAYING in states || video.playbackState == PlaybackState.PLAYING }
        assertEquals("Studio session", video.currentService?.title)
        assertTrue(PlaybackState.PLAYING in states || video.playbackState == PlaybackState.PLAYING)
    }
}
