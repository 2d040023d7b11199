package com.renvolia.templateapp.view.activity.home

import android.content.Intent
import android.os.Looper
import com.renvolia.templateapp.App
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.view.activity.stationchange.StationChangeActivity
import com.renvolia.templateapp.view.fragment.home.HomeFragment
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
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

    @After
    fun tearDown() {
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun homeOpensOnTheCurrentStationsHomePage() {
        assertEquals("radio-one", TemplateAppCore.currentStation?.stationId)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.multiStackNavigator.activeNavigator.current
        assertTrue(page is HomeFragment)
        assertTrue(page!!.isResumed && page.view != null)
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
