package com.renvolia.templateapp.model.notification

import android.os.Bundle
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class NotificationRepoTest {

    @Test
    fun tappedNotificationExtrasBecomePendingContent() {
        val extras = Bundle().apply {
            putString("type", "rss")
            putString("itemId", "42")
            putString("feedUrl", "https://example.org/rss")
        }
        // type, itemId and feedUrl are all present, and itemId becomes the data's id.
        val data = NotificationRepo.toPendingNotificationData(extras)!!
        assertEquals("rss", data.type)
        assertEquals("42", data.id)
    }

    @Test
    fun incompletePayloadsGiveNothing() {
        // rss without feedUrl, web without more, and no type at all each give null.
        assertNull(NotificationRepo.toPendingNotificationData(mapOf("type" to "rss", "itemId" to "42")))
        assertNull(NotificationRepo.toPendingNotificationData(mapOf("type" to "web")))
        assertNull(NotificationRepo.toPendingNotificationData(mapOf("title" to "hello")))
    }

    @Test
    fun theChosenAreaReplacesTheStationsInTopicsAndSubscriptionsAfterARestart() {
        val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        // The finally block clears the base-URL property and closes the server even when an assert
        // fails.
        try {
            loadStationFeeds(server)
            val app = RuntimeEnvironment.getApplication()
            NotificationRepo.init(app, app.getSharedPreferences("notifications", 0))
            val stationArea = TemplateAppCore.getCurrentArea()!!
            NotificationRepo.initTopics(stationArea, emptyList())
            NotificationRepo.selectArea(stationArea)
            // The chosen area replaces the station's area, so only "south" stays subscribed.
            NotificationRepo.selectArea(StartupFeedRepo.startup!!.areas!!.first { it.id == "south" })
            assertEquals(setOf("south"), NotificationRepo.subscribedTopicIds)

            // initTopics is called again as after a restart: the saved choice wins over the
            // station area passed in.
            NotificationRepo.initTopics(stationArea, emptyList())
            assertEquals(listOf("South"), NotificationRepo.topics.map { it.name })
        } finally {
            System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
            server.close()
        }
    }
}
