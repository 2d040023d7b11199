package com.renvolia.framework.download

import android.os.Looper
import com.renvolia.framework.base.download.AIMDownloadEvent
import com.renvolia.framework.base.download.AIMDownloadEvent.DownloadEventType
import com.renvolia.framework.base.download.AIMDownloadManagerConfig.ExecutionMethodType
import com.renvolia.framework.base.download.AIMDownloadManagerConfig.StorageType
import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.fragment.ondemand.OnDemandFragmentVM
import download.DownloadEventListener
import download.DownloadRequest
import feedserver.FeedServer
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An on-demand episode's download, from the page's request to the system's download manager and back. */
@RunWith(RobolectricTestRunner::class)
class DownloadJobTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
    /**
     * This is the shadow of the system DownloadManager, whose queued requests the tests inspect
     * and complete by hand.
     */
    private val system = shadowOf(app.getSystemService(android.app.DownloadManager::class.java))
    private val events = mutableListOf<AIMDownloadEvent>()
    private val listener = object : DownloadEventListener {
        override fun downloadEventReceived(evt: AIMDownloadEvent) { events.add(evt) }
    }

    @After
    fun tearDown() {
        // DownloadManager and ODFeedRepo are process-wide. Without this, a later test would still
        // feed this listener and see this feed.
        DownloadManager.removeDownloadListener(listener)
        ODFeedRepo.clearDown()
        server.close()
    }

    /**
     * Sets up downloads and an on-demand feed from od.xml for station radio-one, feature podcasts,
     * and returns the feature's sorted episodes.
     */
    private fun episodes(): List<ODItem> = runBlocking {
        FeedInitializer().create(app)
        DownloadManager.init(app)
        DownloadManager.addDownloadListener(listener)
        ODFeedRepo.init(Startup().apply {
            stations = listOf(Startup.Station().apply {
                stationId = "radio-one"
                features = listOf(Startup.Station.Feature().apply {
                    id = "podcasts"
                    type = Startup.FeatureType.ON_DEMAND
                    feeds = listOf(Startup.Station.Feed().apply { id = "morning"; url = "${server.baseUrl}od.xml" })
                })
            })
        })
        // Idling here lets the work posted by init finish before the sync starts, and lets the
        // sync's results land before the read.
        shadowOf(Looper.getMainLooper()).idle()
        ODFeedRepo.getStartupFeedsForStation("radio-one")!!.single().startFeedSync(this)
        shadowOf(Looper.getMainLooper()).idle()
        ODFeedRepo.getSortedODItemsForFeature("podcasts")
    }

    /** What the system does for DownloadManager's startService. */
    private fun runDownloadService() {
        Robolectric.buildService(DownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    /**
     * Unlike the other waits here, a timeout fails, and the message lists the events seen so far.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no $what, got ${events.map { it.event }}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Matches on both type and request, because events of several requests share one list.
     */
    private fun hasEvent(type: DownloadEventType, request: DownloadRequest) = events.any { it.event == type && it.request == request }

    @Test
    fun anEpisodeIsDownloadedByTheSystemAndRecordedAsDownloaded() {
        val episode = episodes().first()
        val request = DownloadRequest(episode)
        OnDemandFragmentVM().startDownload(request)
        runDownloadService()
        await("system download") { system.requestCount == 1 }

        // The system's request id is not known here, so the first of ids 0 to 9 that holds a
        // request is taken.
        val queued = shadowOf((0L..9L).firstNotNullOf { system.getRequest(it) })
        assertEquals(episode.downloadFileUrl, queued.uri.toString())
        // The test writes the file itself and marks the request successful, in place of the
        // system's download.
        File(queued.destination.path!!).apply { parentFile!!.mkdirs() }.writeText("audio")
        queued.status = android.app.DownloadManager.STATUS_SUCCESSFUL

        // The event, the downloaded record and the end of the request are each awaited on their
        // own rather than assumed from one another.
        await("COMPLETE_SUCCESS") { hasEvent(DownloadEventType.COMPLETE_SUCCESS, request) }
        await("download record") { DownloadManager.isContentDownloaded(episode) }
        await("end of the request") { !DownloadManager.isRequested(episode) }
        // The episode ends up pointing at the file the system was asked to write.
        assertEquals(queued.destination, episode.downloadFileUri)
    }

    @Test
    fun aCancelledQueuedDownloadNeverReachesTheSystem() {
        val saved = DownloadManager.config
        // SERIAL execution lets only one request reach the system at a time, so the second waits
        // in the queue. The saved config is restored in finally because it is process-wide.
        DownloadManager.config = DownloadConfig(StorageType.PRIVATE, ExecutionMethodType.SERIAL, null, saved.downloadProvider, null)
        try {
            // The feed must have at least two episodes, or the destructuring throws.
            val (first, second) = episodes().map { DownloadRequest(it) }
            DownloadManager.download(first)
            DownloadManager.download(second)
            runDownloadService()
            await("system download") { system.requestCount == 1 }

            DownloadManager.cancel(second)
            // Cancelling a queued request drops it at once, but its CANCELED event may arrive
            // later.
            assertFalse(DownloadManager.isRequested(second.content))
            await("CANCELED of the queued request") { hasEvent(DownloadEventType.CANCELED, second) }
            // The running one's cancel removes it from the system, and the cancelled request does not start after it.
            await("CANCELED of the running request") {
                // Cancel is repeated on every poll until the event appears.
                DownloadManager.cancel(first)
                hasEvent(DownloadEventType.CANCELED, first)
            }
            // Nothing is left with the system, so the cancelled second request never started.
            assertEquals(0, system.requestCount)
        } finally {
            DownloadManager.config = saved
        }
    }
}
