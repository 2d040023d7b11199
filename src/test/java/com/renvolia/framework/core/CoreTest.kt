package com.renvolia.framework.core

import android.content.Context
import android.os.Looper
import app.logging.LogSink
import com.obleno.common.log.LogType
import com.renvolia.framework.base.core.startup.AIMFrameworkStartupCallback
import com.renvolia.framework.base.core.startup.AIMFrameworkStartupCallback.Status
import com.renvolia.framework.feed.FeedInitializer
import config.ConfigFeed
import feedserver.FeedServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path
import java.nio.file.Paths

/**
 * Core.init(coreConfig): the config feed, loaded from the stand-in feed server that the app's
 * feeds_base_url setting (here its system-property override) points at.
 */
@RunWith(RobolectricTestRunner::class)
class CoreTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Null until startCore runs; tearDown closes it only if a test started one.
     */
    private var server: FeedServer? = null
    private lateinit var context: Context
    private val statuses = mutableListOf<Status>()
    private val callback = object : AIMFrameworkStartupCallback {
        override fun onCompleteWithStatus(status: Status) {
            statuses.add(status)
        }

        // The overload taking Any is ignored, so only Status results are recorded.
        override fun onCompleteWithStatus(status: Any) {}
    }

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Core is a process-wide object: an earlier test's startup would still stand.
        Core.clearDown()
        FeedInitializer().create(context)
        CoreInitializer().create(context)
    }

    @After
    fun tearDown() {
        Core.clearDown()
        // Clearing the base URL override keeps a later test from reading this server's address
        // after the server is closed.
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server?.close()
    }

    private fun startCore(files: Path) {
        // The property is set before Core.init, so defaultFeedConfig picks up this server's URL.
        server = FeedServer(0, files).also { System.setProperty(ConfigFeed.BASE_URL_PROPERTY, it.baseUrl) }
        Core.init(CoreConfig(NoLog, ConfigFeed.defaultFeedConfig(context)), callback)
        // Waits up to 20 s for initialisation while pumping the main looper. The last idle runs
        // whatever was posted as initialisation finished.
        val end = System.currentTimeMillis() + 20000
        while (!Core.isInitialised() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theConfigFeedGivesTheAppItsFeedsAndCompletesTheStart() {
        startCore(Paths.get("stubs/feeds/files").toAbsolutePath())

        assertEquals(listOf(Status.STATUS_INITIALISED), statuses)
        // The startup feed URL is expected under the same server, built from its base URL.
        assertEquals("${server!!.baseUrl}startup.json", Core.getAppConfig()?.startupFeedUrl)

        Core.init(CoreConfig(NoLog, ConfigFeed.defaultFeedConfig(context)), callback)
        // A second init answers at once with ALREADY_INITIALISED, without any wait.
        assertEquals(Status.ALREADY_INITIALISED, statuses.last())
    }

    @Test
    fun everyLaterInitIsToldThatTheCoreIsAlreadyInitialised() {
        startCore(Paths.get("stubs/feeds/files").toAbsolutePath())

        repeat(2) { Core.init(CoreConfig(NoLog, ConfigFeed.defaultFeedConfig(context)), callback) }

        assertEquals(listOf(Status.STATUS_INITIALISED, Status.ALREADY_INITIALISED, Status.ALREADY_INITIALISED), statuses)
    }

    @Test
    fun aDisabledAppIsInitialisedButItsStartIsNeverCompleted() {
        // A config with only appDisabled.disabled set to true; every other field is absent.
        folder.newFile("config.json").writeText("""{"appDisabled": {"disabled": true, "reason": "Closed"}}""")
        startCore(folder.root.toPath())

        assertTrue(Core.isInitialised())
        // There is no status at all, not even a failure, because the callback is never called.
        assertTrue(statuses.isEmpty())
        // There is no startup feed URL, as the file gives none.
        assertNull(Core.getAppConfig()?.startupFeedUrl)
    }

    private object NoLog : LogSink {
        override fun log(type: LogType, tag: String, message: String) {}
    }
}
