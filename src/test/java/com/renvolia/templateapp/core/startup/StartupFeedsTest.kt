package com.renvolia.templateapp.core.startup

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.framework.feed.startFeedsAsync
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.styles.StylesFeedRepo
import config.ConfigFeed
import feedserver.FeedServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Paths

/**
 * The app's start-up feeds, loaded from the stand-in feed server the way the app loads them: the
 * config feed first, then the startup, styles and languages feeds it points at, together.
 */
@RunWith(RobolectricTestRunner::class)
class StartupFeedsTest {

    private lateinit var server: FeedServer
    private lateinit var context: Context

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, and baseUrl carries it, so nothing here depends
        // on a fixed port.
        server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        // Set before the config feed is built so that it fetches from this server. tearDown clears
        // it so it does not carry into later tests in the same JVM.
        System.setProperty(ConfigFeed.BASE_URL_PROPERTY, server.baseUrl)
        context = RuntimeEnvironment.getApplication()
        FeedInitializer().create(context)
    }

    @After
    fun tearDown() {
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun loadsStationsStylesAndTextsFromTheFeedServer() = runBlocking {
        val configFeed = ConfigFeed(ConfigFeed.defaultFeedConfig(context))
        val config = configFeed.startFeedSync(this)
        assertEquals(true, config.successful)

        // The core is given the loaded config before the repo feeds start, because the startup
        // feed's URL comes from the config's feeds.
        TemplateAppCore.init(appConfig = configFeed.config, appSettings = context.getSharedPreferences("test", 0))
        // A child Job of the runBlocking context: cancelling this scope afterwards stops leftover
        // feed work without cancelling the test's own coroutine.
        val scope = CoroutineScope(coroutineContext + Job())
        val wrapper = scope.startFeedsAsync(arrayListOf(LanguagesFeedRepo.feed, StylesFeedRepo.feed, StartupFeedRepo.feed))
        withTimeout(20000) {
            // The callback disposes the wrapper once every feed has reported, and that ends the
            // subscription. The 20 s timeout fails the test if a feed never reports.
            wrapper.openSubscription { if (wrapper.hasConsumedAllFeeds()) wrapper.dispose() }
        }
        scope.cancel()

        assertTrue(wrapper.haveAllFeedsLoadedSuccessfully())
        assertEquals(2, TemplateAppCore.getNumberOfStations())
        val station = TemplateAppCore.currentStation!!
        assertEquals("Radio One", station.name)
        // The podcast URL is built on the server's base URL, so it includes the port the server
        // picked.
        assertEquals("${server.baseUrl}od.xml", station.getFeatureById("radio-one-podcasts")?.feeds?.first()?.url)
        val style = TemplateAppCore.currentStationStyle
        assertEquals(Styles.StyleType.LIGHT, style.type)
        assertEquals("#FFFFFF", style.primaryBackgroundColor)
        assertEquals("Monday", LanguagesFeedRepo.strings.day_monday)
    }
}
