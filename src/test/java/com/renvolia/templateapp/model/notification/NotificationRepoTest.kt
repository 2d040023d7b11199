package com.renvolia.templateapp.model.notification

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationRepoTest {

    @Test
    fun tappedNotificationExtrasBecomePendingContent() {
        val extras = Bundle().apply {
            putString("type", "rss")
            putString("itemId", "42")
            putString("feedUrl", "https://example.org/rss")
        }
        val data = NotificationRepo.toPendingNotificationData(extras)!!
        assertEquals("rss", data.type)
        assertEquals("42", data.id)
    }

    @Test
    fun incompletePayloadsGiveNothing() {
        assertNull(NotificationRepo.toPendingNotificationData(mapOf("type" to "rss", "itemId" to "42")))
        assertNull(NotificationRepo.toPendingNotificationData(mapOf("type" to "web")))
        assertNull(NotificationRepo.toPendingNotificationData(mapOf("title" to "hello")))
    }
}
