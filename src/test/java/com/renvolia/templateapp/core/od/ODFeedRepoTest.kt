package com.renvolia.templateapp.core.od

import android.os.Looper
import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.framework.utils.extensions.md5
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
class ODFeedRepoTest {

    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        // The repo is process-wide: what an earlier test loaded, and the feeds it left running, are dropped.
        ODFeedRepo.clearDown()
        server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        FeedInitializer().create(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        ODFeedRepo.clearDown()
        server.close()
    }

    @Test
    fun episodesOfAFeedComeNewestFirstAndOnlyTheFirstFeedsLoadAtStartup() = runBlocking {
        val startup = Startup().apply {
            stations = listOf(Startup.Station().apply {
                stationId = "radio-one"
                features = listOf(Startup.Station.Feature().apply {
                    id = "podcasts"
                    type = Startup.FeatureType.ON_DEMAND
                    // With one feed to load at startup, "morning" loads now and "drive" is left
                    // among the deferred feeds.
                    numFeedsToLoadAtStartup = 1
                    feeds = listOf(
                        Startup.Station.Feed().apply { id = "morning"; url = "${server.baseUrl}od.xml" },
                        Startup.Station.Feed().apply { id = "drive"; url = "${server.baseUrl}od.xml?drive" }
                    )
                })
            })
        }
        ODFeedRepo.init(startup)
        assertEquals(1, ODFeedRepo.getStartupDeferredFeedsForStation("radio-one")!!.size)
        shadowOf(Looper.getMainLooper()).idle()
        ODFeedRepo.getStartupFeedsForStation("radio-one")!!.single().startFeedSync(this)
        shadowOf(Looper.getMainLooper()).idle()

        val episodes = ODFeedRepo.getSortedODItemsForFeature("podcasts")
        assertEquals(listOf("Episode 2: Winter warmers", "Episode 1: Hello"), episodes.map { it.title })
        // Durations are in milliseconds: 1800000 is 30 min and 1500000 is 25 min.
        assertEquals(listOf(1800000L, 1500000L), episodes.map { it.duration })
        // Without a guid, the id is the md5 of the media address.
        assertEquals(listOf("morning-show-2", "${server.baseUrl}audio/morning-1.mp3".md5()), episodes.map { it.id })
        // Image addresses come out absolute, under this server's base URL.
        assertEquals("${server.baseUrl}images/morning-1-thumb.jpg", episodes[1].imageUrl)
        assertEquals("${server.baseUrl}audio/morning-2.mp3", episodes[0].downloadFileUrl)
        // The latest podcast is the newest episode of the sorted list.
        assertEquals(episodes[0], ODFeedRepo.getLatestPodcast())
    }
}
