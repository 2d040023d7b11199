package com.renvolia.templateapp.view.activity.video

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentHomeBinding
import app.databinding.HomeHeroVideo1Binding
import app.exo.video.ExoVideoView
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.player.exo.common.ExoContextHolder
import com.renvolia.framework.player.runUntil
import com.renvolia.framework.videoplayer.AIMVideoView
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.model.home.hero.HomeHeroRepo
import com.renvolia.templateapp.view.activity.home.HomeActivity
import com.renvolia.templateapp.view.fragment.home.HomeFragment
import slides.HeroSlideAdapter
import feedserver.StationFeedServer
import feedserver.loadStationFeeds
import media.PlayerEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A hero's video, started from its slide on the home page, plays on the video screen in the app's video view. */
@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    @get:Rule
    val feeds = StationFeedServer()

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

    @Test
    fun aHeroVideoPlaysOnTheVideoScreen() {
        // Loads the station feeds that HomeHeroRepo reads its hero slides from.
        loadStationFeeds(feeds.server)
        // the startup's station step: the current station's hero slides
        HomeHeroRepo.init()
        (RuntimeEnvironment.getApplication() as App).isInitialised = true
        // What the manifest's ExoInitializer does at the app's start: the video view's player builds on the app.
        ExoContextHolder.init(RuntimeEnvironment.getApplication())
        val home = Device.build(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The hero's video slide, as its pager shows it, and a tap on its play button.
        val pager = DataBindingUtil.getBinding<FragmentHomeBinding>((home.multiStackNavigator.activeNavigator.current as HomeFragment).requireView())!!
            .lytHero.pgrHero
        val slides = pager.adapter as HeroSlideAdapter
        // The slide is created and bound directly rather than waiting for the pager to lay it out;
        // the view type is the slide type's ordinal, and the pager's inner RecyclerView is its
        // first child.
        val slide = slides.onCreateViewHolder(pager.getChildAt(0) as RecyclerView, Startup.HeroSlideType.VIDEO_1.ordinal).also {
            // indexOfFirst gives -1 if the feed has no VIDEO_1 slide.
            slides.onBindViewHolder(it, slides.heroSlides.indexOfFirst { it.type == Startup.HeroSlideType.VIDEO_1 })
            it.binding.executePendingBindings()
        }
        (slide.binding as HomeHeroVideo1Binding).btnVideoLink.performClick()
        // Robolectric records the started activity instead of opening it, so the video screen is
        // built from that intent.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, intent.component?.className)

        val screen = Device.build(VideoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val video = screen.window.decorView.descendants().filterIsInstance<AIMVideoView>().single()
        // The app's video view holds the Exo view as its first child.
        assertTrue(video.getChildAt(0) is ExoVideoView)
        // A stream under Robolectric swings between playing and buffering: wait for the reported PLAYING.
        val states = mutableListOf<PlaybackState>()
        video.addPlayerEventListener(object : PlayerEventListener {
            override fun playerEventReceived(evt: AIMPlayerEvent) { states.add(evt.playbackState) }
        })
        // The current state is checked too, in case PLAYING was reached before the listener was
        // added.
        runUntil { PlaybackState.PLAYING in states || video.playbackState == PlaybackState.PLAYING }
        assertEquals("Studio session", video.currentService?.title)
        assertTrue(PlaybackState.PLAYING in states || video.playbackState == PlaybackState.PLAYING)
    }
}
