package com.renvolia.templateapp.core.youtube

import android.os.Looper
import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.templateapp.core.startup.Startup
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

@RunWith(RobolectricTestRunner::class)
class YouTubeFeedRepoTest {

    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        FeedInitializer().create(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // The repo outlives the test, so it is emptied here.
        YouTubeFeedRepo.clearDown()
        server.close()
    }

    @Test
    fun videosComeNewestFirstWithTheirLargestThumbnail() = runBlocking {
        val startup = Startup().apply {
            stations = listOf(Startup.Station().apply {
                stationId = "radio-one"
                features = listOf(Startup.Station.Feature().apply {
                    id = "videos"
                    type = Startup.FeatureType.YOUTUBE
                    feeds = listOf(Startup.Station.Feed().apply { id = "sessions"; url = "${server.baseUrl}youtube.xml" })
                })
            })
        }
        // init posts work to the main looper, so the looper is idled before the station's feeds
        // are read.
        YouTubeFeedRepo.init(startup)
        shadowOf(Looper.getMainLooper()).idle()
        // This station has exactly one YouTube feed: single() fails if init registered none or
        // more than one.
        YouTubeFeedRepo.getStartupFeedsForStation("radio-one")!!.single().startFeedSync(this)
        shadowOf(Looper.getMainLooper()).idle()

        val videos = YouTubeFeedRepo.getSortedYouTubeItemsForFeature("videos")
        // Newest first: vid0000002 comes before vid0000001.
        assertEquals(listOf("vid0000002", "vid0000001"), videos.map { it.item.guid })
        // The thumbnail URL is built on the server's base URL from the video id.
        assertEquals("${server.baseUrl}vi/vid0000001/hqdefault.jpg", videos[1].item.imageUrl)
        assertEquals(1234L, videos[1].item.views)
    }
}
