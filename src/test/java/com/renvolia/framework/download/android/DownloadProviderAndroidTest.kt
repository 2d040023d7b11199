package com.renvolia.framework.download.android

import android.app.DownloadManager
import android.net.Uri
import android.os.Looper
import com.renvolia.framework.base.download.AIMDownloadEvent
import com.renvolia.framework.base.download.AIMDownloadEvent.DownloadEventType
import download.DownloadEventListener
import download.DownloadRequest
import download.RequestContent
import java.io.File
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadProviderAndroidTest {
    private val app = RuntimeEnvironment.getApplication()
    private val system = app.getSystemService(DownloadManager::class.java)
    private val events = mutableListOf<AIMDownloadEvent>()

    /**
     * Only the file URL and title are given. Nothing is fetched from the address, because the test
     * sets the system's status by hand.
     */
    private val episode = object : RequestContent {
        override val downloadFileUrl = "http://127.0.0.1/episode.mp3"
        override val downloadTitle = "Episode"
        override val downloadDescription = ""
        override val downloadImageUrl = ""
        override var downloadFileUri: Uri? = null
        override var downloadImageUri: Uri? = null
        override val contentSpecificExtras = HashMap<String, Serializable>()
    }

    /**
     * Returns the latest event of the type, so repeated IN_PROGRESS events do not matter. It fails
     * after 10 s, listing what arrived.
     */
    private fun awaitEvent(type: DownloadEventType): AIMDownloadEvent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            events.lastOrNull { it.event == type }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $type event, got ${events.map { it.event }}")
    }

    @Test
    fun followsTheSystemDownloadFromProgressToItsFile() {
        DownloadProviderAndroid.init(app)
        // showNotification = false is expected to reach the system request as VISIBILITY_HIDDEN.
        val provider = DownloadProviderAndroid(AndroidDownloadConfig(showNotification = false))
        provider.addDownloadListener(object : DownloadEventListener {
            override fun downloadEventReceived(evt: AIMDownloadEvent) { events.add(evt) }
        })
        val request = DownloadRequest(episode)

        provider.startDownload(request, Uri.fromFile(File(app.filesDir, "episode.mp3")), null)
        val end = System.currentTimeMillis() + 5_000
        // Polled for up to 5 s without idling the looper, as the request is expected to arrive
        // without it.
        while (shadowOf(system).requestCount == 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        // The request id is not known, so the first of ids 0 to 9 that holds a request is taken.
        val queued = shadowOf((0L..9L).firstNotNullOf { shadowOf(system).getRequest(it) })
        assertEquals(DownloadManager.Request.VISIBILITY_HIDDEN, queued.notificationVisibility)

        // (Robolectric's download cursor gives sizes only through getLong, so the progress value is not checked)
        queued.status = DownloadManager.STATUS_RUNNING
        // Setting the status by hand is enough for the provider to report progress for this
        // request.
        assertEquals(request, awaitEvent(DownloadEventType.IN_PROGRESS).request)

        queued.status = DownloadManager.STATUS_SUCCESSFUL
        assertEquals(request, awaitEvent(DownloadEventType.COMPLETE_SUCCESS).request)
        // Cleared down so its watching of the system does not outlive the test.
        provider.clearDown()
    }
}
