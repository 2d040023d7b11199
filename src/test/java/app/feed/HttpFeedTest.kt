package app.feed

import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.styles.StylesFeedRepo
import feedserver.FeedServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class HttpFeedTest {

    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        // Port 0 picks a free port. Files are served from the stubs folder, resolved against the
        // working directory.
        server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        // The feed library is set up before any repo creates a feed.
        FeedInitializer().create(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun anUnchangedFeedIsReadFromTheCacheItsETagNamed() = runBlocking {
        StylesFeedRepo.init("${server.baseUrl}styles.json")
        val feed = StylesFeedRepo.feed!!
        assertEquals(200, feed.startFeedSync(this).responseCode)

        // The second sync gets 304, yet counts as successful and the cached styles still load.
        val again = feed.startFeedSync(this)

        assertEquals(304, again.responseCode)
        assertEquals(true, again.successful)
        assertEquals(Styles.StyleType.DARK, StylesFeedRepo.getStyle("dark").type)
        // Two requests: the 304 still went to the server.
        assertEquals(2, server.requests)
    }

    @Test
    fun aFeedStartedTwiceAtOnceLoadsOnceAndLoadsAgainWhenStartedAfterThat() = runBlocking {
        StylesFeedRepo.init("${server.baseUrl}styles.json")
        val feed = StylesFeedRepo.feed!!
        val results = feed.openSubscription()
        val scope = CoroutineScope(coroutineContext + Job())
        feed.startFeedAsync(scope)
        // The second start, made while the first runs, must not send its own request.
        feed.startFeedAsync(scope)

        val again = withTimeout(20000) {
            results.receive()
            // Waits until the first load ends. A start while it runs would make no request.
            while (feed.isRunning) delay(10)
            feed.startFeedAsync(scope)
            results.receive()
        }
        // Cancels the feed's jobs so runBlocking can return.
        scope.cancel()

        assertEquals(304, again.responseCode)
        // Two requests in all: one for both early starts and one for the start after them.
        assertEquals(2, server.requests)
    }
}
