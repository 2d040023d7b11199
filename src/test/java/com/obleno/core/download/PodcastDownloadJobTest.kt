package com.obleno.core.download

import org.robolectric.RuntimeEnvironment
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.ad.core.podcast.internal.DownloadWorker
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PodcastDownloadJobTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * 250,000 bytes cycling through 251 values, so any misplaced chunk fails the compare.
     */
    private val episode = ByteArray(250_000) { (it % 251).toByte() }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/episode.mp3") { exchange ->
            exchange.sendResponseHeaders(200, episode.size.toLong())
            exchange.responseBody.use { it.write(episode) }
        }
        start()
    }
    private val progress = mutableListOf<Data>()
    private val file = File(app.cacheDir, "episode.mp3")

    @After
    fun stop() = server.stop(0)

    private fun worker(path: String): DownloadWorker {
        // Everything runs on the calling thread, so the whole download finishes inside
        // runBlocking.
        val direct = Executor { it.run() }
        // Each updater returns a future that is already done.
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(
            UUID.randomUUID(),
            workDataOf(DownloadWorker.KEY_URL to "http://127.0.0.1:${server.address.port}$path", DownloadWorker.KEY_FILE_PATH to file.path),
            emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct, WorkManagerTaskExecutor(direct),
            WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, data -> progress.add(data); done() },
            ForegroundUpdater { _, _, _ -> done() },
        )
        return DownloadWorker(app, params)
    }

    @Test
    fun downloadsTheEpisodeReportingProgressEveryHundredKilobytes() {
        val result = runBlocking { worker("/episode.mp3").doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        assertArrayEquals(episode, file.readBytes())
        val totals = progress.map { it.keyValueMap["total"].toString().toLong() }
        // Progress starts at 0 bytes and ends at the full 250,000.
        assertEquals(0L, totals.first())
        assertEquals(250_000L, totals.last())
        // The middle reports come after at least 100 KB and 200 KB: 102,400 and 204,800 bytes.
        assertTrue(totals[1] >= 102_400L && totals[2] >= 204_800L)
        // Three success reports, then finish.
        assertEquals(listOf("success", "success", "success", "finish"), progress.map { it.getString("status") })
    }

    @Test
    fun aStoppedDownloadReportsItsCancelAndFails() {
        // Stopped before doWork runs.
        val worker = worker("/episode.mp3").apply { stop() }
        val result = runBlocking { worker.doWork() }

        assertEquals(ListenableWorker.Result.failure(), result)
        // The last report says cancel.
        assertEquals("cancel", progress.last().getString("status"))
    }

    @Test
    fun failsWithoutTouchingTheFileWhenTheServerRefuses() {
        val result = runBlocking { worker("/missing.mp3").doWork() }

        assertEquals(ListenableWorker.Result.failure(), result)
        // A refused download leaves no file and sends no progress.
        assertFalse(file.exists())
        assertEquals(emptyList<Data>(), progress)
    }
}
