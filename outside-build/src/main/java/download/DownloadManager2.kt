/*
 * Schedules file downloads as WorkManager jobs and follows each one with a DownloadObserver that
 * reports to the listeners registered here. startDownloadFile enqueues a unique job named by the
 * destination URI string, so stopDownloadFile and deleteDownloadFile can cancel it by passing the
 * same URI. The worker is given the decorated source URL and writes to the destination with
 * ".part" appended, and the observer renames that file once the job succeeds. Each observer reads
 * this class's listener list and podcast manager on every update.
 */
package download

import Pe.CallStateConsumer
import T.DownloadListener
import T.DownloadTask
import app.logging.Logger

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.ad.core.podcast.DownloadCondition
import com.ad.core.podcast.DownloadState
import com.ad.core.podcast.PodcastManager
import com.ad.core.podcast.internal.DownloadWorker
import com.obleno.common.log.LogType

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class DownloadManager2(
    context: Context,
    podcastManager: PodcastManager,
    conditions: Set<DownloadCondition>?,
) {

    var context: Context = context
    var conditions: Set<DownloadCondition>? = conditions
    internal val adPodcastManager: PodcastManager = podcastManager
    /**
     * Observers iterate this list on every WorkInfo update, so a copy-on-write list lets listeners
     * be added or removed during that iteration without ConcurrentModificationException.
     */
    internal val listenerList = CopyOnWriteArrayList<DownloadListener>()

    companion object {
        const val TAG = "AdPodcastDownloadManager"
    }

    fun addListener(listener: DownloadListener) {
        listenerList.addIfAbsent(listener)
    }

    fun removeListener(listener: DownloadListener) {
        listenerList.remove(listener)
    }

    fun cleanup() {
        listenerList.clear()
    }

    /**
     * url is used only for MIME detection and as the task's source, while decoratedUrl is what the
     * worker fetches; completion receives true when the job succeeds and false when it is
     * cancelled or fails.
     */
    fun startDownloadFile(
        url: Uri,
        decoratedUrl: Uri,
        to: Uri,
        completion: CallStateConsumer<in Boolean, Unit>,
    ) {
        var toString = to.toString()
        val data =
            Data.Builder()
                .putString("from", decoratedUrl.toString())
                .putString("to", "$toString.part")
                .build()
        // A connected network is always required; when conditions is null this is the only
        // constraint.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)

        // Each flag is set from set membership, so a condition missing from the set leaves that
        // requirement off.
        conditions?.let { conditions ->
            constraints
                .setRequiresBatteryNotLow(conditions.contains(DownloadCondition.BatteryNotLow))
                .setRequiresCharging(conditions.contains(DownloadCondition.OnlyWhenCharging))
                .setRequiresStorageNotLow(conditions.contains(DownloadCondition.StorageNotLow))

            // A builder holds a single network type, so NOT_ROAMING replaces the CONNECTED
            // requirement set above.
            if (conditions.contains(DownloadCondition.NotRoaming)) {
                constraints.setRequiredNetworkType(NetworkType.NOT_ROAMING)
            }
        }

        val workRequest =
            OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .setConstraints(constraints.build())
                .setInitialDelay(0, TimeUnit.SECONDS)
                .setInputData(data)
                .build()

        // Content URIs ask the resolver for their type; other URLs are guessed from the extension,
        // e.g. ".../ep.mp3" gives "mp3", then MimeTypeMap's match, and a null result becomes
        // "unknown" below.
        val mimeType: String? =
            if (ContentResolver.SCHEME_CONTENT == url.scheme) {
                val cr: ContentResolver = context.contentResolver
                cr.getType(url)
            } else {
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url.toString())
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(fileExtension)
            }

        val download =
            DownloadTask(
                from = url,
                type = mimeType ?: "unknown",
                expectedContentLength = 0,
                state = DownloadState.downloading,
                path = to,
            )

        // REPLACE cancels any existing job under the same destination key, so starting the same
        // target again restarts it instead of running two workers.
        WorkManager.getInstance(context).enqueueUniqueWork(toString, ExistingWorkPolicy.REPLACE, workRequest)
        val workInfoLiveData = WorkManager.getInstance(context).getWorkInfoByIdLiveData(workRequest.id)
        // LiveData requires observeForever to be called on the main thread; the observer is not
        // tied to a lifecycle and removes itself once the job finishes.
        workInfoLiveData.observeForever(DownloadObserver(download, this, completion, toString, workInfoLiveData))
    }

    fun deleteDownloadFile(location: Uri) {
        Logger.log(LogType.i, "Download manager:", "Delete: $location")
        WorkManager.getInstance(context).cancelUniqueWork(location.toString())

        // Both the in-progress ".part" file and the finished file are removed, whichever of them
        // exists.
        File("$location.part").let { file ->
            Logger.log(LogType.i, "Remove", "$file")
            if (file.exists()) {
                file.delete()
            }
        }

        File("$location").let { file ->
            Logger.log(LogType.i, "Remove", "$file")
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Only cancels the job; any ".part" file stays on disk, and the observer then reports the
     * cancellation as a failure.
     */
    fun stopDownloadFile(location: Uri) {
        Logger.log(LogType.i, "Download manager:", "Stop: $location")
        WorkManager.getInstance(context).cancelUniqueWork(location.toString())
    }
}
