package com.renvolia.templateapp.core.schedule

import android.os.Looper
import app.feed.HttpFeed
import com.renvolia.framework.base.feed.LoadingStrategy
import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.templateapp.core.startup.Startup
import feed.FeedConfig as FeedSettings
import feedserver.FeedServer
import httpfeed.FeedConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class ScheduleFeedRepoTest {

    private lateinit var server: FeedServer

    /**
     * Gives the last test a folder for its own schedule file.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        FeedInitializer().create(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // The repo is process-wide, so what this test loaded is dropped.
        ScheduleFeedRepo.cleanUp()
        server.close()
    }

    @Test
    fun aScheduleOfFourteenDaysHasThePastWeekBeforeToday() = runBlocking {
        ScheduleFeedRepo.init(Startup.Station.Feature().apply { url = "${server.baseUrl}schedule.json" })
        shadowOf(Looper.getMainLooper()).idle()
        val feed = ScheduleFeedRepo.feed!!
        val results = feed.openSubscription()
        // This is a child Job of runBlocking's context. Cancelling it stops the feed's coroutines
        // without cancelling the test itself.
        val scope = CoroutineScope(coroutineContext + Job())
        feed.startFeedAsync(scope)
        // Waits up to 20 s for the first result.
        withTimeout(20000) { results.receive() }
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ScheduleFeedRepo.isFourteenDaySchedule())
        // Day 0 is seven days ago, day 7 is today and day 13 is six days ahead. Each id carries
        // its day's offset from today.
        assertEquals(listOf("breakfast-7", "daytime-7", "drive-7"), ScheduleFeedRepo.getEpisodesForDay(0).map { it.id })
        assertEquals(listOf("breakfast+0", "daytime+0", "drive+0"), ScheduleFeedRepo.getEpisodesForDay(7).map { it.id })
        assertEquals(listOf("breakfast+6", "daytime+6", "drive+6"), ScheduleFeedRepo.getEpisodesForDay(13).map { it.id })
        val catchup = ScheduleFeedRepo.getCatchupForSeries("breakfast")
        // Catch-up begins with yesterday's breakfast and holds seven entries, none of them still
        // to come.
        assertEquals("breakfast-1", catchup.first().id)
        assertEquals(7, catchup.size)
        assertFalse(catchup.any { !it.isInPast() })
    }

    @Test
    fun aCachedScheduleIsSentFirstThenTheServersAnswerWithItsResponseCode() = runBlocking {
        fun scheduleFeed() = ScheduleFeed(FeedSettings(
            loadingStrategy = LoadingStrategy.DISK_THEN_NETWORK,
            provider = HttpFeed(FeedConfig("ScheduleFeed", "${server.baseUrl}schedule.json"))
        ))
        // The first feed loads from the network with a 200 and leaves a copy on disk for the next
        // one.
        assertEquals(200, scheduleFeed().startFeedSync(this).responseCode)
        val feed = scheduleFeed()
        val results = feed.openSubscription()
        val scope = CoroutineScope(coroutineContext + Job())
        feed.startFeedAsync(scope)

        // DISK_THEN_NETWORK sends the copy on disk first and then the network's answer. The second
        // receive is the network's.
        val fromNetwork = withTimeout(20000) {
            results.receive()
            results.receive()
        }
        scope.cancel()

        // 304 Not Modified, the answer to a conditional request, still counts as a success.
        assertEquals(304, fromNetwork.responseCode)
        assertEquals(true, fromNetwork.successful)
        // Each of the two feeds made one request.
        assertEquals(2, server.requests)
    }

    @Test
    fun theShowThatHasJustBegunIsNotComingUp() = runBlocking {
        // In a raw string, ${'$'} writes a literal dollar, so the file holds placeholders such as
        // ${TIME:-3600}.
        folder.newFile("schedule.json").writeText("""{"episodes": [
            {"id": "now", "title": "Daytime", "startTime": "${'$'}{TIME:-3600}", "endTime": "${'$'}{TIME:+3600}"},
            {"id": "next", "title": "Drive Time", "startTime": "${'$'}{TIME:+3600}", "endTime": "${'$'}{TIME:+7200}"}
        ]}""")
        // A second server rooted at the temporary folder serves this schedule in place of the one
        // under stubs/feeds.
        val scheduleServer = FeedServer(0, folder.root.toPath())
        try {
            // the show before, which has ended
            ScheduleFeedRepo.currentEpisode.value = Episode().apply { id = "before"; endTimeMs = System.currentTimeMillis() - 3700000 }
            ScheduleFeedRepo.init(Startup.Station.Feature().apply { url = "${scheduleServer.baseUrl}schedule.json" })
            shadowOf(Looper.getMainLooper()).idle()
            val feed = ScheduleFeedRepo.feed!!
            val results = feed.openSubscription()
            val scope = CoroutineScope(coroutineContext + Job())
            feed.startFeedAsync(scope)
            withTimeout(20000) { results.receive() }
            scope.cancel()
            // the monitor moves on to the show that is on now
            val end = System.currentTimeMillis() + 10000
            // Polls for up to 10 s, idling the main looper so the monitor's posted work runs.
            while (ScheduleFeedRepo.getCurrentShow()?.id != "now" && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals("now", ScheduleFeedRepo.getCurrentShow()?.id)
            // The show that is on now is left out of the shows coming up.
            assertEquals(listOf("next"), ScheduleFeedRepo.getShowsComingUp().map { it.id })
        } finally {
            scheduleServer.close()
        }
    }
}
