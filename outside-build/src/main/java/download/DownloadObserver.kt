/*
 * Follows one WorkManager job through a LiveData of its WorkInfo and turns each update into
 * DownloadTask state changes, completion callbacks and listener events. Progress keys written by
 * the worker ("status", "fileLength", "total", "error") drive error and progress events, while the
 * job's own state drives the final outcome. When the job reaches a finished state the observer
 * detaches itself, so completion is invoked once per job.
 */
package download

import Pe.CallStateConsumer
import T.DownloadTask

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo

import com.ad.core.podcast.DownloadState

import java.io.File

class DownloadObserver(
    private val download: DownloadTask,
    private val manager: DownloadManager2,
    private val completion: CallStateConsumer<in Boolean, Unit>,
    private val path: String,
    private val workInfoLiveData: LiveData<WorkInfo>,
) : Observer<WorkInfo> {

    /**
     * A null value is ignored; otherwise the progress branch and the state branch both run for the
     * same update.
     */
    override fun onChanged(value: WorkInfo?) {
        val workInfo = value ?: return
        // Missing progress keys give 0 and a null status, in which case neither progress branch
        // fires.
        val fileLength = workInfo.progress.getLong("fileLength", 0)
        val total = workInfo.progress.getLong("total", 0)
        val status = workInfo.progress.getString("status")

        // An error status notifies listeners but does not call completion; that waits for the job
        // state to reach FAILED or CANCELLED.
        if (status == "error") {
            val error = workInfo.progress.getString("error")
            download.state = DownloadState.failed
            download.expectedContentLength = total
            for (listener in manager.listenerList) {
                listener.didReceive(
                    podcastManager = manager.adPodcastManager,
                    error = Error(error),
                    downloadTask = download,
                )
            }
        } else if (status == "success") {
            download.state = DownloadState.downloading
            download.expectedContentLength = fileLength
            for (listener in manager.listenerList) {
                listener.didDownload(
                    podcastManager = manager.adPodcastManager,
                    bytesWritten = total,
                    totalCount = fileLength,
                    downloadTask = download,
                )
            }
        }

        // ENQUEUED, RUNNING and BLOCKED states fall to the empty branch and only the progress
        // events above apply.
        when (workInfo.state) {
            WorkInfo.State.CANCELLED -> {
                download.state = DownloadState.failed
                completion(false)
                for (listener in manager.listenerList) {
                    listener.didReceive(
                        podcastManager = manager.adPodcastManager,
                        error = Error("download canceled"),
                        downloadTask = download,
                    )
                }
            }
            WorkInfo.State.SUCCEEDED -> {
                download.state = DownloadState.ready
                // The worker's ".part" output is moved onto the final path before completion and
                // listeners are told the download is ready.
                File("$path.part").renameTo(File(path))
                completion(true)
                for (listener in manager.listenerList) {
                    listener.didFinishDownload(
                        podcastManager = manager.adPodcastManager,
                        downloadTask = download,
                    )
                }
            }
            WorkInfo.State.FAILED -> {
                download.state = DownloadState.failed
                completion(false)
                for (listener in manager.listenerList) {
                    listener.didReceive(
                        podcastManager = manager.adPodcastManager,
                        error = Error("download failed"),
                        downloadTask = download,
                    )
                }
            }
            else -> {}
        }

        // isFinished is true for SUCCEEDED, FAILED and CANCELLED, the three states handled above.
        if (workInfo.state.isFinished) {
            workInfoLiveData.removeObserver(this)
        }
    }
}
