package com.renvolia.templateapp.model.search

import android.content.Context
import android.os.Looper
import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.framework.feed.startFeedsAsync
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import config.ConfigFeed
import feedserver.FeedServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** A search over the stations of the startup feed that the stand-in feed server serves. */
@RunWith(RobolectricTestRunner::class)
class SearchRepoTest {

    private lateinit var server: FeedServer
    private lateinit var context: Context

    @Before
    fun setUp() {
        server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        System.setProperty(ConfigFeed.BASE_URL_PROPERTY, server.baseUrl)
        context = RuntimeEnvironment.getApplication()
        FeedInitializer().create(context)
        // Config first, then the startup feed, as the app loads them. The search needs the current
        // station that the startup feed provides.
        runBlocking {
            val configFeed = ConfigFeed(ConfigFeed.defaultFeedConfig(context))
            configFeed.startFeedSync(this)
            TemplateAppCore.init(appConfig = configFeed.config, appSettings = context.getSharedPreferences("test", 0))
            // A child Job, cancelled once the startup feed has reported, so no feed work outlives
            // setUp.
            val scope = CoroutineScope(coroutineContext + Job())
            val wrapper = scope.startFeedsAsync(arrayListOf(StartupFeedRepo.feed))
            withTimeout(20000) { wrapper.openSubscription { if (wrapper.hasConsumedAllFeeds()) wrapper.dispose() } }
            scope.cancel()
        }
        // currentStation is set only after the startup feed has loaded, so this must come after
        // the block above.
        SearchRepo.init(TemplateAppCore.currentStation!!.stationId!!)
    }

    @After
    fun tearDown() {
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    private fun search(query: String) {
        // The search runs on a background dispatcher while this thread keeps idling the main
        // looper, so work the search posts there can run. There is no timeout: a search that never
        // completes hangs the test.
        val job = CoroutineScope(Dispatchers.Default).launch { SearchRepo.startSearch(query) }
        while (!job.isCompleted) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun findsStationsByPartOfTheirNameAndSaysWhenNothingMatches() {
        search("two")
        // "two" finds "Radio Two", so a part of the name matches regardless of case.
        assertEquals(listOf("Radio Two"), SearchRepo.getStationsList().map { it.name })
        assertEquals(true, SearchRepo.getDidFindSearchResult().value)

        search("jazz")
        // No match gives an empty list and a false result flag, not a stale list.
        assertEquals(emptyList<String>(), SearchRepo.getStationsList().map { it.name })
        assertEquals(false, SearchRepo.getDidFindSearchResult().value)
    }
}
