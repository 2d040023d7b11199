/*
 * Coordinates downloads for DownloadManager: download() either starts a request through the
 * configured download provider or, in sequential mode, queues it as a PendingRequest, and the
 * helper registers itself as the provider's event listener. Provider events return through
 * downloadEventReceived, which updates progress, notifications and stored metadata and then
 * forwards every event to DownloadManager. Failed or canceled requests go through removeRequest,
 * which drops them from every tracking collection, starts the next queued request and, once
 * nothing is left, tells DownloadManager to clear down. setConfig and onServiceBound must both run
 * before download, since without a config or a notification controller no download starts.
 */
package com.renvolia.framework.download

import download.DownloadEventListener
import download.DownloadRequest
import download.RequestContent
import android.app.Service
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.image.ImageLoadListener
import app.image.util.newImageRequestFor
import com.renvolia.framework.base.download.AIMDownloadEvent
import com.renvolia.framework.base.download.AIMDownloadEvent.DownloadEventType
import com.renvolia.framework.base.download.AIMDownloadEvent.DownloadEventType.ALL_REQUESTS_PROCESSED
import com.renvolia.framework.base.download.AIMDownloadEvent.DownloadEventType.CANCELED
import com.renvolia.framework.base.download.AIMDownloadEvent.DownloadEventType.COMPLETE_FAILED
import com.renvolia.framework.base.download.AIMDownloadEvent.DownloadEventType.COMPLETE_SUCCESS
import com.renvolia.framework.base.download.AIMDownloadEvent.DownloadEventType.IN_PROGRESS
import com.renvolia.framework.base.download.AIMDownloadEvent.DownloadEventType.META_DATA_UPDATED
import com.renvolia.framework.base.download.AIMDownloadManagerConfig
import com.renvolia.framework.base.download.AIMDownloadManagerConfig.ExecutionMethodType.PARALLEL
import com.renvolia.framework.base.download.AIMDownloadMetaDataType
import com.renvolia.framework.download.metadata.MetadataHelper
import com.renvolia.framework.download.metadata.DrawableMetadataRequest
import download.notification.NotificationController
import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.task.Task
import app.logging.Logger

class DownloadHelper(
    private val downloadManager: DownloadManager,
    internal val metadataHelper: MetadataHelper) : DownloadEventListener {

    /**
     * Stays null until setConfig is called; while it is null, download does nothing and cancel
     * cannot reach the provider.
     */
    private var config: DownloadConfig? = null
    /**
     * Held weakly so the helper does not keep the bound service alive; the private context
     * property reads through it.
     */
    private var serviceRef: WeakReference<Context>? = null
    private var notificationHelper: NotificationController? = null

    /**
     * Queue used only in sequential mode, where requests wait until nothing is in progress.
     */
    private val pendingRequests = ConcurrentLinkedQueue<PendingRequest>()
    private val requestsInProgress: MutableList<DownloadRequest> = Collections.synchronizedList(mutableListOf())

    /**
     * These three maps are plain HashMaps, unlike the concurrent queue and the synchronized list
     * above.
     */
    private val requestIds = hashMapOf<DownloadRequest, Int>()
    private val requestsById = hashMapOf<Int, DownloadRequest>()
    private val requestsByContent = hashMapOf<RequestContent, DownloadRequest>()
    private val random = Random(123)

    fun assignIdForRequest(request: DownloadRequest) {
        // nextInt(Int.MAX_VALUE) yields 0 to Int.MAX_VALUE - 1, so the +1 keeps ids in
        // 1..Int.MAX_VALUE without overflow and never 0.
        val id = random.nextInt(Int.MAX_VALUE) + 1
        // On a collision with an id already in use, the method calls itself to draw another number
        // until a free one turns up.
        if (requestIds.containsValue(id)) {
            assignIdForRequest(request)
        }
        else {
            requestIds[request] = id
            requestsById[id] = request
        }
    }

    fun cancel(request: DownloadRequest) {
        // A queued request has not reached the provider, so it is cancelled locally:
        // handleDownloadComplete with false runs removeRequest, and the CANCELED event is then
        // forwarded as if the provider had sent it.
        if (isPending(request, pendingRequests)) {
            val evt = AIMDownloadEvent(this, request, DownloadEventType.CANCELED)
            handleDownloadComplete(evt, false)
            dispatchEvent(evt)
        } else config?.downloadProvider?.cancelDownload(request)
    }

    fun cancel(requestId: Int) {
        requestsById[requestId]?.let {
            cancel(it)
        }
    }

    fun cancelAll() {
        // Cancels started requests first and then the queued ones.
        requestsInProgress.forEach {
            cancel(it)
        }
        pendingRequests.forEach {
            cancel(it.request)
        }
    }

    fun clearDown() {
        // Only the queue and the in-progress list are emptied here; the id and content maps keep
        // their entries.
        pendingRequests.clear()
        requestsInProgress.clear()
        notificationHelper?.clearDown()
        notificationHelper = null
    }

    fun deleteDownload(context: Context, request: DownloadRequest,
                       deleteDownloadCallback: ((success: Boolean,
                                                 evt: AIMDownloadEvent?) -> Unit)? = null) {
        // When no metadata exists for the content, nothing happens and the callback is never
        // invoked.
        val metaData = metadataHelper.getMetadataFor(request.content)
        metaData?.let {
            val uri = metaData.uriForContent
            val deleted = uri?.let {
                this.deleteDownloadFile(Uri.parse(uri))
            }
            // deleted is null when the metadata has no URI, which is treated the same as a failed
            // file deletion.
            if (deleted == true) {
                val evt = AIMDownloadEvent(
                    this,
                    request,
                    DownloadEventType.DELETED
                )
                deleteDownloadCallback?.invoke(true, evt)
                Logger.d(this, "Download deleted")
            } else {
                Logger.w(this, "Problem deleting download")
                deleteDownloadCallback?.invoke(false, null)
            }
            // The stored metadata is removed whether or not the file deletion succeeded, as long
            // as a config is set.
            config?.let {
                metadataHelper.deleteMetadata(context, request, it)
            }
        }
    }

    fun download(context: Context, request: DownloadRequest) {
        this.config?.let {
            // In PARALLEL mode every request starts at once; otherwise a request starts only when
            // nothing is in progress and is queued behind the current one.
            if (it.execution == PARALLEL) {
                startDownload(context, request, it)
            }
            else {
                // sequential requests
                if (requestsInProgress.size == 0) {
                    startDownload(context, request, it)
                }
                else pendingRequests.add(PendingRequest(request, it))
            }
            // Recorded even when the request was only queued, so isRequested is already true for
            // content that is still waiting.
            requestsByContent[request.content] = request
        }
    }

    // DownloadEventListener impl

    override fun downloadEventReceived(evt: AIMDownloadEvent) {
        when (evt.event) {
            // CANCELED and COMPLETE_FAILED both count as unsuccessful, so both end in
            // removeRequest.
            COMPLETE_FAILED, COMPLETE_SUCCESS, CANCELED -> {
                val success = evt.event == COMPLETE_SUCCESS
                handleDownloadComplete(evt, success)
            }
            IN_PROGRESS -> handleProgress(evt)
            META_DATA_UPDATED -> handleMetadataUpdated(evt)
            else -> {
                // no-op
            }
        }
        // Every event is forwarded, including types this helper ignores, and only after the local
        // state has been updated.
        dispatchEvent(evt)
    }

    fun getProgress(content: RequestContent): Float {
        // Only started requests are searched, so queued or unknown content reports 0.
        requestsInProgress.forEach { request ->
            if (request.content == content) {
                return request.progress
            }
        }
        return 0.0f
    }

    fun getRequestForContent(content: RequestContent): DownloadRequest? {
        return requestsByContent[content]
    }

    fun isRequested(content: RequestContent): Boolean {
        return getRequestForContent(content) != null
    }

    // Service bound lifecycle

    fun onServiceBound(downloadService: Service, serviceStartTime: Long) {
        serviceRef = WeakReference(downloadService)
        notificationHelper = NotificationController(serviceStartTime)
        config?.let {
            notificationHelper?.init(downloadService, it)
        }
    }

    fun pushServiceToForeground(service: DownloadService, config: DownloadConfig): Boolean {
        // Returns false when onServiceBound has not created a notification controller yet.
        return notificationHelper?.pushServiceToForeground(service, config, requestsInProgress) == true
    }

    fun setConfig(config: DownloadConfig) {
        this.config = config
    }

    // Private

    private val context: Context?
        get() = serviceRef?.get()

    private fun getRequestId(request: DownloadRequest): Int? {
        return requestIds[request]
    }

    private fun findPendingRequest(request: DownloadRequest,
                                   pendingRequests: ConcurrentLinkedQueue<PendingRequest>): PendingRequest? {
        pendingRequests.forEach {
            if (request == it.request) {
                return it
            }
        }
        return null
    }

    private fun handleDownloadComplete(evt: AIMDownloadEvent, success: Boolean) {
        Logger.d(this, "handleDownloadComplete $evt success : $success")
        val context = this.context
        // When the bound context is a DownloadJobService, its job is finished on every completion,
        // successful or not.
        if (context is DownloadJobService) {
            context.finishJob()
        }
        // A successful request gets its final URI and 100% progress but is not removed from the
        // tracking collections here.
        if (success) {
            this.context?.let {
                applyDownloadUri(it, evt)
            }
            evt.request.progress = 100.0f
        }
        else {
            removeRequest(evt.request)
        }
    }

    private fun handleProgress(evt: AIMDownloadEvent) {
        evt.data?.let {
            // The provider sends progress in the event data under the key "progress"; without data
            // the stored progress is left as it was.
            val progress = it.getFloat("progress")
            evt.request.progress = progress
        }
        // The notification is updated only for requests that were given an id through
        // assignIdForRequest.
        getRequestId(evt.request)?.let { requestId ->
            config?.let { config ->
                notificationHelper?.updateNotificationForRequest(config, evt.request, requestId)
            }
        }
    }

    private fun handleMetadataUpdated(evt: AIMDownloadEvent) {
        Logger.d(this, "handleMetadataUpdated $evt")
        evt.request.progress = 0.0f
        // If metadata already exists for this content, the new request is dropped, and when the
        // file that metadata points to is gone, DownloadManager is also asked to delete the
        // download.
        if (metadataHelper.contentExists(evt.request.content)) {
            // metadata already exists for this content - drop the request
            removeRequest(evt.request)
            val metaData = metadataHelper.getMetadataFor(evt.request.content)
            if (metaData != null && !downloadedFileExists(metaData)) {
                Logger.d(this,
                    "Corresponding downloaded file could not be found for " +
                            "$metaData, deleting download")
                downloadManager.deleteDownload(evt.request)
            }
        }
    }

    private fun hasRequestsInProgress(): Boolean {
        return requestsInProgress.size > 0
    }

    private fun hasPendingRequests(): Boolean {
        return pendingRequests.size > 0
    }

    private fun isIdle(): Boolean {
        return !hasRequestsInProgress() && !hasPendingRequests()
    }

    private fun hasSingleRequest(): Boolean {
        // Counts both collections; removeRequest reads this before removing, so a value of 1 means
        // the request being removed was the last one tracked.
        return pendingRequests.size + requestsInProgress.size == 1
    }

    private fun isPending(request: DownloadRequest,
                          pendingRequests: ConcurrentLinkedQueue<PendingRequest>): Boolean {
        return findPendingRequest(request,
            pendingRequests) != null
    }

    private fun dispatchEvent(evt: AIMDownloadEvent) {
        downloadManager.downloadEventReceived(evt)
    }

    private fun removePendingRequest(request: DownloadRequest) {
        val pendingRequest = findPendingRequest(request, pendingRequests)
        if (pendingRequest != null) {
            pendingRequests.remove(pendingRequest)
        }
    }

    private fun removeRequest(request: DownloadRequest) {
        Logger.d(this,"removeRequest $request")
        // Must be taken before the removals below, which change the counts it reads.
        val single = hasSingleRequest()
        request.progress = 0.0f
        // Uses the id map before the id entries are removed on the next lines, since the
        // notification is keyed by that id.
        cancelNotificationForRequest(request, requestIds)
        requestIds[request]?.let { requestsById.remove(it) }
        requestIds.remove(request)
        requestsByContent.remove(request.content)
        requestsInProgress.remove(request)
        removePendingRequest(request)
        // Starts a queued request only when the in-progress list is now empty, which is what keeps
        // sequential mode to one download at a time.
        startNextPendingRequest(requestsInProgress, pendingRequests)
        Logger.d(this,"remaining request queue size ${pendingRequests.size}")
        Logger.d(this, "num remaining requests in progress ${requestsInProgress.size}")
        Logger.d(this, "requests in progress $requestsInProgress")
        // For example, with one request in progress and none queued, single is true, and after
        // removal the helper is idle, so ALL_REQUESTS_PROCESSED is sent before DownloadManager
        // clears down.
        if (isIdle()) {
            Logger.d(this, "All downloads processed, clear down")
            if (single) {
                val evt = AIMDownloadEvent(
                    this,
                    request,
                    ALL_REQUESTS_PROCESSED
                )
                dispatchEvent(evt)
            }
            config?.let {
                notificationHelper?.updateSummaryNotification(it,
                    requestsInProgress)
            }
            downloadManager.clearDown()
        }
        else {
            Logger.d(this, "Update notification summary for completed download")
            config?.let {
                notificationHelper?.updateSummaryNotification(it,
                    requestsInProgress)
            }
        }
    }

    private fun startNextPendingRequest(
        requestsInProgress: MutableList<DownloadRequest>,
        requestQueue: ConcurrentLinkedQueue<PendingRequest>) {
        if (requestsInProgress.size == 0 && requestQueue.size > 0) {
            // The polled request has already left the queue, so if the service context is gone
            // when it runs, it is not started.
            requestQueue.poll()?.run()
        }
    }

    private fun startDownload(context: Context, request: DownloadRequest, config: DownloadConfig) {
        // Nothing happens until onServiceBound has created the notification controller, so the
        // request is not added to requestsInProgress either.
        notificationHelper?.let {
            Logger.d(it, "request in progress $request")
            requestsInProgress.add(request)
            it.updateSummaryNotification(config, requestsInProgress)
            // The helper registers itself as listener on each start, so provider events reach
            // downloadEventReceived.
            config.downloadProvider?.addDownloadListener(this)
            config.downloadProvider?.startDownload(
                request,
                buildDownloadUri(context, config, request),
                config.downloadURLTransformer
            )
        }
    }

    private fun applyDownloadUri(context: Context, evt: AIMDownloadEvent) {
        // The provider reports the finished file location under the key "uri_for_content"; without
        // it no URI or metadata is written.
        evt.data?.getString(
            "uri_for_content")?.let {
            config?.let { config ->
                val uri = if (config.storageType == AIMDownloadManagerConfig.StorageType.PRIVATE) {
                    Uri.parse(it)
                } else findMediaStoreUri(context, Uri.parse(it))
                evt.request.content.downloadFileUri = uri
                // Metadata is written first without an image and then again by
                // updateMetadataWithImage once an image has loaded.
                metadataHelper.updateMetadata(
                    DrawableMetadataRequest(
                        context.applicationContext,
                        config,
                        evt.request))
                updateMetadataWithImage(context, config, evt)
            }
        }
    }

    private fun updateMetadataWithImage(
        context: Context,
        config: DownloadConfig,
        evt: AIMDownloadEvent) {
        // The image load runs on the main dispatcher and only when the config has an
        // imageRequestFactory.
        CoroutineScope(Dispatchers.Main).launch {
            val downloadImageUrl = evt.request.content.downloadImageUrl
            config.imageRequestFactory?.let {
                newImageRequestFor(downloadImageUrl, it).load(
                    context,
                    object : ImageLoadListener {
                        override fun onException(e: Exception?): Boolean {
                            Logger.w(this,
                                e, "Problem loading image for download metadata $downloadImageUrl")
                            return true
                        }

                        override fun onResourceReady(drawable: Drawable?): Boolean {
                            Logger.d(this, "Download metadata image resource ready")
                            // Drawables that are not BitmapDrawables are ignored, leaving the
                            // metadata written without an image.
                            val bitmapDrawable = drawable as? BitmapDrawable ?: return true
                            metadataHelper.updateMetadata(
                                DrawableMetadataRequest(
                                    context.applicationContext,
                                    config,
                                    evt.request,
                                    bitmapDrawable))
                            return true
                        }
                    }
                )
            }
        }
    }

    // Storage

    private fun buildDownloadUri(context: Context, config: DownloadConfig, request: DownloadRequest): Uri {
        // PRIVATE storage writes into the app's external Podcasts directory; other types use the
        // public Downloads directory, with the download title as the file name in both cases.
        return if (config.storageType == AIMDownloadManagerConfig.StorageType.PRIVATE) {
            Uri.fromFile(context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS))
                .buildUpon().appendPath(request.content.downloadTitle).build()
        } else {
            Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))
                .buildUpon().appendPath(request.content.downloadTitle).build()
        }
    }

    private fun deleteDownloadFile(uri: Uri): Boolean {
        Logger.d(this, "Attempting to delete download at ${uri.path}")
        // Returns false when the URI has no path or the file is missing; otherwise the result of
        // File.delete.
        return uri.path?.let {
            val file = File(it)
            if (file.exists()) file.delete()
            else {
                Logger.d(this,
                    "Could not delete download, file does not exist")
                false
            }
        } ?: run {
            Logger.d(this,
                "Could not delete download, file does not exist")
            false
        }
    }

    private fun downloadedFileExists(metaData: AIMDownloadMetaDataType): Boolean {
        // Treats a missing content URI or a URI without a path as a missing file.
        return metaData.uriForContent?.let {
            val path = Uri.parse(it).path
            if (path != null) File(path).exists() else false
        } == true
    }

    private fun findMediaStoreUri(context: Context, uri: Uri): Uri? {
        val args = arrayOf(uri.path)
        val resolver = context.contentResolver
        val audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Audio.Media._ID)
        // Matches the audio row whose DATA column equals the file path, then builds a content URI
        // from that row's _ID.
        val selection = MediaStore.Audio.Media.DATA + "=? "
        val query = resolver.query(audioUri, projection, selection, args, null)
        return if (query != null && query.moveToFirst()) {
            val columnIndex = query.getColumnIndex(projection[0])
            val id = query.getInt(columnIndex)
            // The cursor is closed on both branches, including when the query returns no rows.
            query.close()
            Uri.withAppendedPath(audioUri, id.toString() + "")
        } else {
            query?.close()
            null
        }
    }

    private fun cancelNotificationForRequest(request: DownloadRequest, requestIdMap: HashMap<DownloadRequest, Int>) {
        requestIdMap[request]?.let { notificationId ->
            notificationHelper?.cancel(notificationId)
        }
    }

    inner class PendingRequest(val request: DownloadRequest, private val config: DownloadConfig) : Task {
        /**
         * Reads the context only when it runs, while the config is the one captured when the
         * request was queued.
         */
        override fun run() {
            context?.let {
                startDownload(it, request, config)
            }
        }
    }

}
