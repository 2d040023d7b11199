package com.renvolia.templateapp.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.renvolia.templateapp.model.notification.NotificationRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message: the app notifies, and a tap on the notification opens the launcher; a web push
 * also keeps its link for the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class TAFirebaseMessagingServiceTest {

    private fun receive(vararg data: Pair<String, String>) {
        val bundle = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Breaking")
            putString("gcm.n.body", "Read all about it")
            data.forEach { (key, value) -> putString(key, value) }
        }
        Robolectric.buildService(TAFirebaseMessagingService::class.java).get().onMessageReceived(RemoteMessage(bundle))
    }

    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications

    @Test
    fun aWebPushNotifiesAndKeepsItsLink() {
        receive("type" to "web", "url" to "https://example.com/story")

        assertEquals("https://example.com/story", NotificationRepo.pendingNotificationData?.url)
        val notification = notifications.single()
        assertEquals("Breaking", shadowOf(notification).contentTitle)
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent)
    }

    @Test
    fun aPushWithoutDataOnlyNotifies() {
        NotificationRepo.pendingNotificationData = null
        receive()

        assertNull(NotificationRepo.pendingNotificationData)
        assertEquals(1, notifications.size)
    }
}
