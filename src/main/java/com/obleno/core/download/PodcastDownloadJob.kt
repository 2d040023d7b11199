/*
 * Downloads one podcast file over HTTP to a local path and turns the outcome into a WorkManager
 * result. The job opens the connection, rejects any status other than 200, then streams the body
 * into the file in 4096-byte chunks. Progress goes through the worker's setProgress with a
 * "status" of "success" while running, "cancel" when the worker is stopped and "finish" at the
 * end. Any exception is logged and ends as a failure.
 */
package com.obleno.core.download

import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.ad.core.podcast.internal.DownloadWorker
import com.obleno.common.log.LogType
import app.logging.Logger
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal class PodcastDownloadJob(
    private val url: String,
    private val worker: DownloadWorker,
    private val filePath: String) {

    suspend fun run(): ListenableWorker.Result {
        // download the file
        val downloadUrl = URL(url)
        try {
            // The cast assumes the URL uses an http or https scheme, since other schemes give a
            // connection type that is not HttpURLConnection.
            val connection = downloadUrl.openConnection() as HttpURLConnection
            // The content length is -1 when the server does not send one, so "fileLength" can be
            // -1 in every report.
            connection.connect()

            // this will be useful so that you can show a typical 0-100% progress bar
            val fileLength = connection.contentLength.toLong()

            // check if the download was successful or not
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                return ListenableWorker.Result.failure()
            }

            // download the file
            val input = BufferedInputStream(connection.inputStream)

            // The nested use blocks close both streams on normal exit, on the early cancel return
            // and when an exception is thrown.
            input.use {
                // Passing false truncates any existing file at this path instead of appending to
                // it.
                val output = FileOutputStream(filePath, false)
                output.use {
                    // report initial 0% progress
                    worker.setProgress(
                        workDataOf(
                            "total" to 0,
                            "fileLength" to fileLength,
                            "status" to "success"
                        )
                    )

                    var total: Long = 0
                    var counter: Long = 0
                    // 102400 bytes is 25 full 4096-byte reads, so with full reads progress is sent
                    // on every 25th chunk and the counter returns to exactly 0.
                    val updateEvery: Long = 102400
                    val data = ByteArray(4096)
                    var count = 0

                    // The assignment inside also stores the byte count of each read, and the loop
                    // stops when read returns -1 at end of stream.
                    while (input.read(data, 0, data.size).also { count = it } != -1) {
                        total += count
                        counter += count
                        // Only count bytes are written, because the last read can fill just part
                        // of the buffer.
                        output.write(data, 0, count)

                        // The stop flag is checked only after each chunk is written, so a stopped
                        // job keeps the bytes received so far.
                        if (!worker.isStopped) {
                            if (counter >= updateEvery) {
                                // reduce counter by 100KB, keeping the excess
                                counter -= updateEvery
                                // report progress
                                worker.setProgress(
                                    workDataOf(
                                        "total" to total,
                                        "fileLength" to fileLength,
                                        "status" to "success"
                                    )
                                )
                            }
                        } else {
                            // cancel has been triggered, report and exit
                            worker.setProgress(
                                workDataOf(
                                    "total" to total,
                                    "fileLength" to fileLength,
                                    "status" to "cancel"
                                )
                            )
                            // A cancelled download ends here with a failure result, so the
                            // "finish" report below is not sent.
                            return ListenableWorker.Result.failure()
                        }
                    }

                    // flush the buffer
                    output.flush()
                }
            }

            // report 100% progress
            worker.setProgress(
                workDataOf(
                    "total" to fileLength,
                    "fileLength" to fileLength,
                    "status" to "finish"
                )
            )

            // disconnect
            connection.disconnect()

            // The "finish" report sets "total" to fileLength rather than to the number of bytes
            // counted.
            return ListenableWorker.Result.success()
        } catch (e: IOException) {
            Logger.log(LogType.e, "DownloadWorker", "i/o exception downloading podcast $e")

        } catch (e: Exception) {
            Logger.log(LogType.e, "DownloadWorker", "exception downloading podcast $e")
        }

        // Both catch blocks fall through to here, so every logged exception ends in a failure
        // result.
        return ListenableWorker.Result.failure()
    }

}
