package com.renvolia.framework.debug.stetho.streamtest

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType
import com.renvolia.framework.debug.Debug
import email.EmailContact
import media.MediaService
import media.MediaSource
import media.PlaybackPosition
import filelog.LogFiles
import app.logging.Logger
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StreamTestHelper(val player: PlayerController) {

    interface TestCompleteListener {
        fun onTestComplete(results: HashMap<MediaService, DrawableMetadataRequest>)
    }

    inner class PlayerEventListener(
            val testConfig: DownloadConfig,
            val player: PlayerController) : media.PlayerEventListener {

        var idx = 0

        override fun playerEventReceived(evt: AIMPlayerEvent) {
            Logger.d(this@StreamTestHelper, "playerEventReceived :- $evt")
            if (evt.event == AIMPlayerEvent.PlayerEvent.PLAYBACK) {
                if (evt.playbackState == AIMPlayerEvent.PlaybackState.PLAYING) {
                    // Each PLAYING event starts its own delayed check, but only the first check
                    // that finishes for a given idx advances it.
                    val startIdx = idx
                    val scopeIO = CoroutineScope(Dispatchers.IO)
                    scopeIO.launch {
                        Logger.i(this@StreamTestHelper, "Streaming has started for service, test in ${testConfig.minServicePlaybackDurationMs} ms to see if stream is still playing...")
                        // Success is judged only after this delay, by reading the player state
                        // again. A stream that stops within the window is recorded as failed
                        // without a TERMINAL_ERROR.
                        delay(testConfig.minServicePlaybackDurationMs)
                        val scopeMain = CoroutineScope(Dispatchers.Main)
                        scopeMain.launch {
                            // The index is bumped before the next service is chosen, so the value
                            // passed on is the next position in testConfig.services. Service 0
                            // finishing sets idx to 1, which plays services[1].
                            if (idx != startIdx) return@launch
                            idx++
                            onServiceFinished(idx, testConfig, player.playbackState == AIMPlayerEvent.PlaybackState.PLAYING) {
                                /**
                                 * When the test is complete
                                 */
                                handleTestComplete(testConfig, this@PlayerEventListener, results)
                            }
                        }
                    }
                }
            } else if (evt.event == AIMPlayerEvent.PlayerEvent.TERMINAL_ERROR) {
                // A terminal error counts as finished at once, with no wait for
                // minServicePlaybackDurationMs, and is recorded as a failure carrying the error
                // message.
                idx++
                onServiceFinished(idx, testConfig, false, evt.data?.getString("error_message")) {
                    /**
                     * When the test is complete
                     */
                    handleTestComplete(testConfig, this, results)
                }
            }
        }
    }

    /**
     * Handle when the test is completed
     */
    private fun handleTestComplete(testConfig: DownloadConfig, eventListener: media.PlayerEventListener, results: HashMap<MediaService, DrawableMetadataRequest>) {
        Logger.i(this@StreamTestHelper, "Testing has completed for ${testConfig.testName}")

        //  Remove the event listener & stop the player
        player.removePlayerEventListener(eventListener)
        // The listener is removed before stopping, so any events from this stop are not handled as
        // test results.
        player.stop()

        val ioScope = CoroutineScope(Dispatchers.IO)
        ioScope.launch {
            //  Write results to CSVs
            val reportUris = writeOverviewAndDetailedReports(results, "${testConfig.testName}_report")
            val mainScope = CoroutineScope(Dispatchers.Main)
            mainScope.launch {
                //  Send the report
                if (testConfig.shareReport) sendReport(reportUris)

                //  Inform all the listeners
                for (listener in listeners) listener.onTestComplete(results)
            }
        }
    }

    /**
     * Called by an individual event listener when it's service has finished playing (if it has failed or has successfully played for the duration)
     */
    private fun onServiceFinished(nextIdx: Int, testConfig: DownloadConfig, success: Boolean, errorMessage: String? = null, onTestComplete: () -> Unit) {
        Logger.i(this@StreamTestHelper, "Service finished streaming, success : $success")
        // The result is keyed by whatever service the player reports as current, not by
        // testConfig.services[idx]. If it is null, nothing is recorded for this run.
        player.currentService?.let { results[it] = DrawableMetadataRequest(success, errorMessage) }

        //  Test the next service...
        playFromIndex(nextIdx, testConfig, onTestComplete)
    }

    /**
     * Play at the provided index in the list of services into the player
     */
    private fun playServiceAt(idx: Int, liveServices: List<MediaService>): Boolean {
        // An index past the end means every service has been tried. The false return is what ends
        // the test in playFromIndex.
        if (idx >= liveServices.size) return false
        liveServices[idx].play()
        return true
    }

    /**
     * If all the services have not been played yet, select the next service at the provided index.
     * Otherwise, the test is complete
     */
    private fun playFromIndex(idx: Int, testConfig: DownloadConfig, onTestComplete : () -> Unit) {
        // With an empty service list the test completes straight away and the reports hold only
        // headers.
        if (!playServiceAt(idx, testConfig.services)) onTestComplete()
    }

    /**
     * Takes all the reports and bundles them into an email that is then sent
     */
    private fun sendReport(reportUris: List<Uri>) {
        Logger.i(this@StreamTestHelper, "Sending report...")
        Debug.context?.let { context ->
            val authority = "${context.packageName}.debug.InitProvider"
            val uriArray: MutableList<Uri> = mutableListOf()
            // FileProvider needs content URIs, so each cache-dir file URI is converted with the
            // debug InitProvider authority before it is attached.
            reportUris.forEach { uri -> uriArray.add(FileProvider.getUriForFile(context, authority, uri.toFile())) }
            val contact = EmailContact(
                Debug.config.debugEmailRecipients,
                "Stream Test Report ${context.packageName}",
                "",
                uriArray + LogFiles.logFileUris
            )
            contact.send(context)
        }
    }

    /**
     * Writes the provided results into two separate csvs (one detailed and one an overview)
     * @return The list of the resulting uris
     */
    private fun writeOverviewAndDetailedReports(results: HashMap<MediaService, DrawableMetadataRequest>, name: String): List<Uri> {
        // With no Debug context there is nowhere to write, so no reports are made and sendReport
        // gets an empty list.
        val context = Debug.context ?: return listOf()
        val uriList = arrayListOf<Uri>()

        /**
         * Write overview table to csv and add to list if not null
         */
        val overviewName = "${name}_overview"
        val overviewColumnNames: List<String> = listOf(
                "Service Name",
                "Success"
        )
        val overviewData: MutableList<List<String>> = ArrayList()
        for (serviceResult in results.entries) {
            val data: MutableList<String> = ArrayList()

            //  Name
            val serviceName: String = serviceResult.key.title ?: ""
            data.add(serviceName)

            //  Success
            data.add(serviceResult.value.success.toString())

            //  Error Message
            data.add(serviceResult.value.errorMessage ?: "")
            // Rows have three fields, a name, a success flag and an error message, but only two
            // headers. The message has no header column.
            overviewData.add(data)
        }
        writeTableToCsv(context, overviewName, overviewColumnNames, overviewData)?.let { uriList.add(it) }

        /**
         * Write detailed table to csv and add to list if not null
         */
        val detailedName = "${name}_detailed"
        val detailedColumnNames: List<String> = listOf(
                "Service Name",
                "HQ/LQ",
                "URL",
                "Mime-Type",
                "Error",
                "Error Message"
        )
        val detailedData: MutableList<List<String>> = ArrayList()
        for (serviceResult in results.entries) {

            //  Get all the ips
            val serviceName: String = serviceResult.key.title ?: ""
            val ips: List<PlaybackPosition> = serviceResult.key.sources[SourceType.IP] ?: listOf()

            //  Service name
            for (ip in ips) {
                // Each source gets a header row with only the service name, followed by an HQ row
                // and an LQ row whose first cell is empty.
                detailedData.add(listOf(serviceName, "", "", "", "", ""))
                val hq: MutableList<String> = mutableListOf(
                        "",
                        "HQ"
                )
                (ip as? MediaSource)?.hqStream?.let { hqStream ->
                    hq.add(hqStream.mediaUrl ?: "")
                    hq.add(hqStream.mimeType ?: "")
                    hq.add(if (hqStream.hasFailed()) "true" else "")
                    hq.add(hqStream.errorMessage ?: "")
                } ?: run {
                    hq.add("")
                    hq.add("")
                    hq.add("")
                    hq.add("")
                }
                detailedData.add(hq)
                val lq: MutableList<String> = mutableListOf(
                        "",
                        "LQ"
                )
                (ip as? MediaSource)?.lqStream?.let { lqStream ->
                    lq.add(lqStream.mediaUrl ?: "")
                    lq.add(lqStream.mimeType ?: "")
                    lq.add(if (lqStream.hasFailed()) "true" else "")
                    lq.add(lqStream.errorMessage ?: "")
                } ?: run {
                    lq.add("")
                    lq.add("")
                    lq.add("")
                    lq.add("")
                }
                detailedData.add(lq)
            }
        }
        writeTableToCsv(context, detailedName, detailedColumnNames, detailedData)?.let { uriList.add(it) }

        return uriList
    }

    /**
     * Writes the provided table as csv
     */
    private fun writeTableToCsv(context: Context, name: String, columns: List<String>, values: List<List<String>>): Uri? {
        Logger.i(this@StreamTestHelper, "writeTableToCSV $name ...")
        try {
            // A missing cache dir makes the method return null, and the caller then leaves this
            // report out of the list.
            val cachePath: Uri = Uri.fromFile(context.cacheDir ?: return null) ?: return null
            val fileUri: Uri = Uri.withAppendedPath(cachePath, "$name.csv")
            // Any earlier report with the same name is deleted, so each run overwrites the last
            // file rather than appending to it.
            if (fileUri.toFile().exists()) fileUri.toFile().delete()
            val out: OutputStream = context.contentResolver.openOutputStream(fileUri)
                    ?: throw IOException("Output stream can't be null")
            val bw = BufferedWriter(OutputStreamWriter(out))

            //  Column titles
            bw.write(columns.joinToString(", "))
            bw.write("\n")

            //  Add the table values
            for (row in values) {
                // Cells are joined with ", " and are not quoted, so a comma inside a title, URL or
                // message shifts the later columns.
                bw.write(row.joinToString(", "))
                bw.write("\n")
            }
            bw.close()
            out.flush()
            out.close()
            return fileUri
        } catch (t: Exception) {
            Logger.e(this@StreamTestHelper, t)
        }
        return null
    }

    /**
     * Copy-on-write lets a listener add or remove listeners during onTestComplete without breaking
     * the loop.
     */
    val listeners: MutableList<TestCompleteListener> = CopyOnWriteArrayList<TestCompleteListener>()
    fun addListener(listener: TestCompleteListener) {
        // Duplicates are skipped so each listener is told only once per completed test.
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    fun removeListener(listener: TestCompleteListener) {
        listeners.remove(listener)
    }

    /**
     * A record of all the results for every service.
     * Service -> Success/Fail
     */
    private val results: HashMap<MediaService, DrawableMetadataRequest> = LinkedHashMap()

    /**
     * Starts a new test on the main coroutine scope
     */
    fun startNewTest(testConfig: DownloadConfig) {
        val playerEventListener: PlayerEventListener = PlayerEventListener(testConfig, player)

        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            // Any current playback is stopped before the listener is attached, so its events are
            // not taken as results for the first service.
            player.stop()
            player.addPlayerEventListener(playerEventListener)
            playFromIndex(0, testConfig) {
                /**
                 * When the test is complete
                 */
                handleTestComplete(testConfig, playerEventListener, results)
            }
        }
    }
}
