package com.renvolia.templateapp.view.activity.home

import android.content.Intent
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentHomeBinding
import com.renvolia.templateapp.App
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.model.home.veltario.VeltaRioRepo
import com.renvolia.templateapp.view.activity.stationchange.StationChangeActivity
import com.renvolia.templateapp.view.fragment.home.HomeFragment
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.nio.file.Paths
import java.time.Duration

/** The home screen on the current station, and the station change that reopens it on another. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    @Before
    fun setUp() {
        loadStationFeeds(server)
        (RuntimeEnvironment.getApplication() as App).isInitialised = true
    }

    /** The home screens a test opens, closed after it so that what follows the repos' data leaves them alone. */
    private val homes = mutableListOf<ActivityController<HomeActivity>>()

    @After
    fun tearDown() {
        homes.forEach { it.pause().stop().destroy() }
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun homeOpensOnTheCurrentStationsHomePage() {
        assertEquals("radio-one", TemplateAppCore.currentStation?.stationId)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { homes.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.multiStackNavigator.activeNavigator.current
        assertTrue(page is HomeFragment)
        assertTrue(page!!.isResumed && page.view != null)
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    fun atPhoneSizeTheHomePageLaysItsBeltsOutAcrossTheScreen() {
        TemplateAppCore.clearContent()
        NewsFeedRepo.init(StartupFeedRepo.startup!!)
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { NewsFeedRepo.getStartupFeedsForStation("radio-one")!!.forEach { it.startFeedSync(this) } }
        VeltaRioRepo.setVeltaRioFeaturesForCurrentStation("radio-one")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { homes.add(it) }.get()
        val page = activity.multiStackNavigator.activeNavigator.current!!
        shadowOf(Looper.getMainLooper()).idle()

        // The whole window, the drawer with its station switcher included, at a phone's size.
        activity.window.decorView.apply {
            measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
            layout(0, 0, 480, 800)
        }
        val belts = DataBindingUtil.getBinding<FragmentHomeBinding>(page.requireView())!!.recyclerView
        assertEquals(480, belts.width)
        assertTrue(belts.childCount > 0 && belts.getChildAt(0).height in 1 until belts.height)
    }

    @Test
    fun aPickedStationIsSwitchedToAndHomeReopens() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StationChangeActivity::class.java)
            .putExtra(StationChangeActivity.EXTRA_STATION_ID, "radio-two")
        val activity = Robolectric.buildActivity(StationChangeActivity::class.java, intent).setup().get()

        val end = System.currentTimeMillis() + 20_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        assertEquals("radio-two", TemplateAppCore.currentStation?.stationId)
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(false, home.getBooleanExtra(HomeActivity.EXTRA_OPEN_PLAY_BAR, true))
        assertTrue(activity.isFinishing)
    }
}
