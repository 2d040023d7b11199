package com.renvolia.templateapp.core.news

import android.os.Looper
import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.framework.utils.extensions.md5
import com.renvolia.templateapp.core.startup.Startup
import feedserver.FeedServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class NewsFeedRepoTest {

    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        FeedInitializer().create(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        NewsFeedRepo.clearDown()
        server.close()
    }

    @Test
    fun rssItemsComeNewestFirstWithTheirKindAndId() = runBlocking {
        val startup = Startup().apply {
            stations = listOf(Startup.Station().apply {
                stationId = "radio-one"
                features = listOf(Startup.Station.Feature().apply {
                    id = "news"
                    type = Startup.FeatureType.RSS
                    feeds = listOf(Startup.Station.Feed().apply { id = "local"; url = "${server.baseUrl}news.xml" })
                })
            })
        }
        NewsFeedRepo.init(startup)
        // idle runs what init posted before the station's startup feeds are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The feature has one feed, so single() expects exactly one startup feed.
        NewsFeedRepo.getStartupFeedsForStation("radio-one")!!.single().startFeedSync(this)
        shadowOf(Looper.getMainLooper()).idle()

        // Items are sorted newest first across the feature's feeds.
        val items = NewsFeedRepo.getSortedNewsItemsForFeature("news")
        assertEquals(listOf("Town hall lights up for the holidays", "Pictures: the winter fair", "Interview: the new mayor"), items.map { it.title })
        assertEquals(
            listOf(NewsItem.NewsType.TEXT, NewsItem.NewsType.GALLERY, NewsItem.NewsType.AUDIO),
            items.map { it.getNewsType() }
        )
        // Without a guid, the id is the md5 of the link.
        assertEquals(listOf("news-lights", "${server.baseUrl}news/fair".md5()), items.take(2).map { it.id })
        assertEquals("The full story of the lights.", items[0].description)
        // Gallery entries are looked up by their media URL.
        assertEquals("Mulled wine stall", items[1].getMediaGroupItemForId("${server.baseUrl}images/fair-2.jpg")?.title)
        // Looking up by feed id and item id returns the same item as the sorted list.
        assertEquals(items[2], NewsFeedRepo.getNewsItemForId("local", items[2].id))
    }

    @Test
    fun anRssItemFromANotificationOfAnUnknownStationFails() {
        var called = false
        // For an unknown station, the callback has run with null by the time the call returns, and
        // the returned feed is marked failed.
        val feed = NewsFeedRepo.startRSSFeedFromNotification("n1", "no-such-station", "${server.baseUrl}news.xml") {
            assertNull(it)
            called = true
        }
        assertTrue(called && feed.failed)
    }
}
