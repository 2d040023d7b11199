package com.renvolia.templateapp.core.stationchange

import android.os.Looper
import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import config.ConfigData
import feedserver.FeedServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * TemplateAppCore.switchStationTo: the new station is kept and its content feeds are loaded.
 */
@RunWith(RobolectricTestRunner::class)
class StationChangeTest {

    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        FeedInitializer().create(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // TemplateAppCore is process-wide, so it is cleared to keep this station out of the next
        // test.
        TemplateAppCore.clearContent()
        server.close()
    }

    @Test
    fun switchingStationLoadsTheContentOfTheNewStation() {
        val settings = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0)
        // Only the startup feed's URL is configured. The new station's content feeds come from the
        // startup feed itself.
        val config = ConfigData().apply { feeds = ConfigData.Feeds().apply { startup = "${server.baseUrl}startup.json" } }
        TemplateAppCore.init(appConfig = config, appSettings = settings)
        // Loaded synchronously so the station list exists before the switch.
        runBlocking { StartupFeedRepo.feed!!.startFeedSync(this) }

        var result: Boolean? = null
        TemplateAppCore.switchStationTo("radio-two") { result = it }
        // The switch reports through the main looper, which is idled here for up to 20 s. If no
        // callback comes, result stays null and the first assert fails.
        val end = System.currentTimeMillis() + 20000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle so work posted by the callback runs before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, result)
        assertEquals("radio-two", StartupFeedRepo.currentStationId)
        // The switch also persists the station under current_station_id in the settings given to
        // init.
        assertEquals("radio-two", settings.getString("current_station_id", null))
        assertEquals(2, ODFeedRepo.getODItemsForId("radio-two-podcasts", "radio-two-pod-1")?.size)
        assertEquals(3, NewsFeedRepo.getSortedNewsItemsForFeature("radio-two-news").size)
    }
}
