/*
 * Robolectric tests of analytics sending. A FeedServer serves the stub analytics.json, and
 * Recorder keeps each event name and the mapped parameters that reach the provider. Each test that
 * loads the mapping first sets the private mapping field to null through reflection, forcing a
 * fresh load from the server. The tests cover opt-in gating, per-event additional parameters, an
 * empty placeholder in a page view and consent from the CMP.
 */
package com.renvolia.templateapp.core.analytics

import android.app.Activity
import android.os.Looper
import applifecycle.DefaultAppLifecycleManager
import com.renvolia.framework.analytics.Analytics
import com.renvolia.framework.analytics.AnalyticsInitializer
import com.renvolia.framework.analytics.AnalyticsSettings
import com.renvolia.framework.analytics.rudderstack.RudderstackAnalyticsInitializer
import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.analytics.AIMAnalyticEvent.PlaceHolder
import com.renvolia.framework.base.analytics.AnalyticsProvider
import com.renvolia.framework.player.runUntil
import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.JsonFeed
import com.renvolia.templateapp.core.cmp.TACMPRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.fragment.home.HomeFragment
import feedserver.FeedServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class AnalyticsRepoTest {

    private class Recorder : AnalyticsProvider {
        /**
         * Event names and mapped parameters, in the order sent.
         */
        val sent = mutableListOf<Pair<String, Map<String, String>>>()
        override val name = "rudderstack"
        override fun sendEvent(
            eventName: String, eventType: AIMAnalyticEvent.NamedEvent,
            values: HashMap<AIMAnalyticEvent.PlaceHolderKey, String>, mappedParams: HashMap<String, String>
        ) { sent.add(eventName to mappedParams) }
        /**
         * Nothing to clear: each test makes its own Recorder.
         */
        override fun clearDown() {}
    }

    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        // Serves the stub feed files from this directory; feed URLs are built from its baseUrl.
        server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        val app = RuntimeEnvironment.getApplication()
        // Feeds, analytics, the app's own provider and the lifecycle manager are all set up before
        // each test.
        FeedInitializer().create(app)
        AnalyticsInitializer().create(app)
        // the manifest's initializer of the app's own provider, as at the app's start
        RudderstackAnalyticsInitializer().create(app)
        DefaultAppLifecycleManager.init(app)
    }

    @After
    fun tearDown() {
        Device.closeAll()
        // Devices and the server are closed after each test.
        server.close()
    }

    /**
     * A fresh STREAM_START event on each call, with the station name "Radio One", so parameters
     * added to one event never reach another.
     */
    private fun streamStart() = Analytics.newEvent(AIMAnalyticEvent.Event.STREAM_START)
        .putValue(PlaceHolder.NOW_PLAYING_STATION_NAME, "Radio One")

    @Test
    fun aMappedEventReachesTheProviderOnceTheUserOptsIn() {
        val recorder = Recorder()
        AnalyticsRepo.setOptIn(false)
        // Analytics is process-wide: the mapping an earlier test loaded is dropped.
        Analytics::class.java.getDeclaredField("mapping").apply { isAccessible = true }.set(Analytics, null)
        AnalyticsRepo.init(DefaultAppLifecycleManager, "${server.baseUrl}analytics.json", listOf(recorder))
        // Sent before the mapping has loaded: queued, then dropped because the user has not opted in
        Analytics.sendAnalyticEvent(streamStart())
        // Idles the main looper every 20 ms, for up to 20 s, until the mapping has loaded.
        val deadline = System.currentTimeMillis() + 20000
        while (Analytics.mapping == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(recorder.sent.isEmpty())

        // Called without an argument, this opts in.
        AnalyticsRepo.setOptIn()
        Analytics.sendAnalyticEvent(streamStart())

        // The mapping names the event "Stream Started", turns the station placeholder into
        // "station" and adds "platform".
        assertEquals(listOf("Stream Started" to mapOf("station" to "Radio One", "platform" to "android")), recorder.sent)
    }

    @Test
    fun anEventsAdditionalParametersGoWithThatEventOnly() {
        val recorder = Recorder()
        AnalyticsRepo.setOptIn()
        Analytics::class.java.getDeclaredField("mapping").apply { isAccessible = true }.set(Analytics, null)
        AnalyticsRepo.init(DefaultAppLifecycleManager, "${server.baseUrl}analytics.json", listOf(recorder))
        runUntil { Analytics.mapping != null }

        // Only the first event gets "source".
        Analytics.sendAnalyticEvent(streamStart().apply { additionalParameters["source"] = "alarm" })
        Analytics.sendAnalyticEvent(streamStart())

        assertEquals(listOf(
            mapOf("station" to "Radio One", "platform" to "android", "source" to "alarm"),
            mapOf("station" to "Radio One", "platform" to "android")
        ), recorder.sent.map { it.second })
    }

    @Test
    fun aPlaceholderThePageViewsValuesLackIsSentEmpty() {
        val recorder = Recorder()
        Analytics::class.java.getDeclaredField("mapping").apply { isAccessible = true }.set(Analytics, null)
        // Configured directly, with one placeholder type and HomeFragment mapped to the page name
        // "home".
        Analytics.setConfig(AnalyticsSettings(
            analyticsFeedConfig = JsonFeed.httpFeedConfig("AnalyticsFeed", "${server.baseUrl}analytics.json"),
            analyticsProviders = listOf(recorder),
            lifecycleManager = DefaultAppLifecycleManager,
            placeholderTypes = arrayOf(PlaceHolder.NOW_PLAYING_STATION_NAME),
            pages = hashMapOf(HomeFragment::class.java to "home")
        ))
        runUntil { Analytics.mapping != null }
        // the home page's mapping also names the station playing
        Analytics.mapping!!.screenNames!!["home"]!!.parameters = hashMapOf("station" to "#NOW_PLAYING_STATION_NAME#")

        // An empty values map, so the station placeholder has no value.
        Analytics.sendPageView(HomeFragment::class.java, hashMapOf())

        // The key is still sent, with an empty value.
        assertEquals(listOf("Screen Viewed" to mapOf("screen" to "Home", "platform" to "android", "station" to "")), recorder.sent)
    }

    @Test
    fun consentFromTheCmpOptsAnalyticsIn() {
        AnalyticsRepo.setOptIn(false)
        val cmpRepo = TACMPRepo()
        val ump = Startup.CMP().apply { provider = TACMPRepo.CMP_GOOGLE_UMP }
        // An activity is set up before the CMP initialises.
        Device.build(Activity::class.java).setup()
        var ready = false
        cmpRepo.init(ump)
        cmpRepo.waitForCMPToInit { ready = true }

        assertTrue(cmpRepo.appHasCMPSolutionConfigured())
        // Checked right after waitForCMPToInit, so its callback must already have run.
        assertTrue(ready)
        assertTrue(AnalyticsRepo.optedIn)
    }
}
