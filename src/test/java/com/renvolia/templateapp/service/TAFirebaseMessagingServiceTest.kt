package com.renvolia.templateapp.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.renvolia.framework.core.Core
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.Start
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.model.notification.NotificationRepo
import com.renvolia.templateapp.model.startup.StartupPageFlow
import com.renvolia.templateapp.view.activity.home.HomeActivity
import com.renvolia.templateapp.view.activity.news.NewsActivity
import com.renvolia.templateapp.view.activity.webview.WebViewActivity
import config.ConfigFeed
import feedserver.FeedServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * A push message, as Google Play services hands it to the app's messaging service while the app
 * shows its home screen: the app notifies, and a tap on the notification ends on what the push
 * named.
 */
@RunWith(RobolectricTestRunner::class)
class TAFirebaseMessagingServiceTest {

    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        // Static repos outlive a test in the same JVM, so the station and any pending notification
        // from an earlier test are cleared first; aPushWithoutDataOnlyNotifies relies on
        // pendingNotificationData starting null.
        Core.clearDown()
        StartupFeedRepo.setCurrentStationId(null, null)
        NotificationRepo.pendingNotificationData = null
        // Set before the providers are installed, so feeds loaded at startup come from the stub
        // server and not the live base URL.
        System.setProperty(ConfigFeed.BASE_URL_PROPERTY, server.baseUrl)
        Start.installProviders(app)
        // commit() writes synchronously, so the launch on the next line already sees onboarding as
        // done and goes to home instead of the onboarding pages.
        app.appSettings.edit().putBoolean(StartupPageFlow.KEY_ON_BOARDING_COMPLETE, true).commit()
        Device.openUntil(Device.launchIntent, HomeActivity::class.java)
    }

    @After
    fun tearDown() {
        Device.closeAll()
        // Cleared so a later test never points at this server once it is closed.
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    /**
     * Builds the intent Google Play services would deliver. The title and body make it show a
     * notification, and each data pair is added as a message data field. Each call creates a fresh
     * service.
     */
    private fun receive(vararg data: Pair<String, String>) {
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").apply {
            putExtra("gcm.n.e", "1")
            putExtra("gcm.n.title", "Breaking")
            putExtra("gcm.n.body", "Read all about it")
            data.forEach { (key, value) -> putExtra(key, value) }
        }
        // handleIntent runs on the test thread. For a web push the notification is already posted
        // when this returns, as the next test reads it at once.
        Robolectric.buildService(TAFirebaseMessagingService::class.java).create().get().handleIntent(message)
    }

    /**
     * Robolectric gives each test a new application, so this list starts empty in every test.
     */
    private val notifications
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** Taps [notification]: the screens it opens, from the launcher on, up to the one after home. */
    private fun tap(notification: Notification) =
        Device.next(Device.openUntil(shadowOf(notification.contentIntent).savedIntent, HomeActivity::class.java))

    /**
     * Depth-first, in child order: every TextView's text under view.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aTappedWebPushOpensItsPage() {
        receive("type" to "web", "url" to "https://example.com/story")
        val notification = notifications.single()
        assertEquals("Breaking", shadowOf(notification).contentTitle)

        val page = tap(notification)
        assertTrue(page is WebViewActivity)
        assertEquals("https://example.com/story", page.intent.getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun aTappedRssPushOpensItsItem() {
        receive("type" to "rss", "itemId" to "news-lights", "feedUrl" to "${server.baseUrl}news.xml")
        // the worker loads the item's feed, notifies, and is done
        Device.waitUntil { notifications.isNotEmpty() }
        // The notification can show before the work finishes, so the test also waits until it has
        // succeeded before tapping.
        Device.waitUntil { WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.SUCCEEDED)).get().isNotEmpty() }

        val page = tap(notifications.single())
        assertTrue(page is NewsActivity)
        // Lays the page out on every poll, because the item loads asynchronously and the list only
        // creates row views when laid out.
        Device.waitUntil { Device.layOut(page); "Town hall lights up for the holidays" in texts(page.window.decorView) }
    }

    @Test
    fun aPushWithoutDataOnlyNotifies() {
        receive()
        // With no type or target, nothing is left pending for the next launch to route to.
        assertNull(NotificationRepo.pendingNotificationData)
        // Title and body alone still give exactly one notification.
        assertEquals(1, notifications.size)
    }
}
