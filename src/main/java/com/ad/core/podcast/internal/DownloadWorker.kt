package com.ad.core.podcast.internal

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obleno.core.download.PodcastDownloadJob

/**
 * Downloads a podcast file in the background: [PodcastDownloadJob] fetches [KEY_URL] into
 * [KEY_FILE_PATH] and reports its progress ("total", "fileLength", "status") through this worker.
 */
class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * A missing url or file path fails the work for good, and WorkManager does not retry it.
     * Otherwise the job's result is the worker's result.
     */
    override suspend fun doWork(): Result {
        val url = inputData.getString(KEY_URL) ?: return Result.failure()
        val filePath = inputData.getString(KEY_FILE_PATH) ?: return Result.failure()
        return PodcastDownloadJob(url, this, filePath).run()
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_FILE_PATH = "filePath"
    }
}
