package com.renvolia.framework.download

import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.renvolia.framework.base.download.AIMDownloadEvent
import com.renvolia.framework.base.download.AIMDownloadMetaDataType
import com.renvolia.framework.download.metadata.MetadataHelper
import download.DownloadEventListener
import download.DownloadRequest
import download.RequestContent

/**
 * The app's downloads: started by [DownloadInitializer], it loads the stored metadata of the items
 * downloaded so far and gives feed items the local file and thumbnail of their download. A download
 * asked for starts [DownloadService] and is carried out by [DownloadHelper] through the [config]'s
 * provider once the service runs; the events of the provider and of the stored metadata pass
 * through the helper and on to this manager's listeners.
 */
object DownloadManager : DownloadEventListener {

    var config: DownloadConfig = DownloadConfig.defaultConfig
        set(value) {
            field = value
            // Every new config also reaches the helper, so its provider follows the change.
            downloadHelper.setConfig(value)
        }

    private val metadataHelper = MetadataHelper()
    /**
     * The setter of config does not run for the initial value, so the helper gets it here. config
     * is declared above, so it is already set when this runs.
     */
    private val downloadHelper = DownloadHelper(this, metadataHelper).apply { setConfig(config) }
    private val listeners = mutableListOf<DownloadEventListener>()
    /** Requests asked for before the download service runs: they start once it does. */
    private val requestsAwaitingService = mutableListOf<DownloadRequest>()
    private var service: Service? = null
    private var context: Context? = null

    fun init(context: Context) {
        // The application context, so this process-long object holds no activity.
        this.context = context.applicationContext
        metadataHelper.init(context, config, downloadHelper)
    }

    override fun downloadEventReceived(evt: AIMDownloadEvent) {
        // A copy, so a listener may add or remove listeners while it is being told.
        listeners.toList().forEach { it.downloadEventReceived(evt) }
    }

    fun addDownloadListener(listener: DownloadEventListener) {
        // A listener added twice is still told once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeDownloadListener(listener: DownloadEventListener) {
        listeners.remove(listener)
    }

    /** Points [content] at its downloaded file and thumbnail, when it has been downloaded. */
    fun applyContentUriAndThumbnail(content: RequestContent) = metadataHelper.applyContentUriAndThumbnail(content)

    fun getMetadata(): Map<String, AIMDownloadMetaDataType>? = metadataHelper.getMetadata()

    fun observeMetadata(observer: Observer<Map<String, AIMDownloadMetaDataType>>) = metadataHelper.observeMetadata(observer)

    fun stopObservingMetadata(observer: Observer<Map<String, AIMDownloadMetaDataType>>) =
        metadataHelper.stopObservingMetadata(observer)

    /** Whether [content] has been downloaded: its download is on record. */
    fun isContentDownloaded(content: RequestContent) = metadataHelper.contentExists(content)

    /** Whether a download of [content] has been asked for and is not over. */
    fun isRequested(content: RequestContent) = getRequestForContent(content) != null

    /** The open request for [content], if any. */
    fun getRequestForContent(content: RequestContent): DownloadRequest? =
        downloadHelper.getRequestForContent(content) ?: requestsAwaitingService.firstOrNull { it.content == content }

    /** Starts downloading [request]'s content, unless it is already asked for or downloaded. */
    fun download(request: DownloadRequest) {
        if (isRequested(request.content) || isContentDownloaded(request.content)) return
        // The id is assigned before either path, so a queued request already carries it.
        downloadHelper.assignIdForRequest(request)
        val service = this.service
        if (service != null) {
            downloadHelper.download(service, request)
        } else context?.let {
            // Queued first: onServiceStarted starts it once the service runs.
            requestsAwaitingService.add(request)
            it.startService(Intent(it, DownloadService::class.java))
        }
    }

    /** Stops [request]'s download, or drops it if it has not started; the listeners are told it was cancelled. */
    fun cancel(request: DownloadRequest) {
        // A queued request never reached the helper, so the manager tells the listeners itself.
        if (requestsAwaitingService.remove(request)) downloadEventReceived(AIMDownloadEvent(this, request, AIMDownloadEvent.DownloadEventType.CANCELED))
        else downloadHelper.cancel(request)
    }

    /** Cancels the request with the id of its notification. */
    fun cancel(requestId: Int) = downloadHelper.cancel(requestId)

    /** Deletes [request]'s downloaded file, the record of its download and its thumbnail. */
    fun deleteDownload(request: DownloadRequest) {
        context?.let {
            // Before init this does nothing. A null event from the helper is not passed on.
            downloadHelper.deleteDownload(it, request) { _, evt -> evt?.let { e -> downloadEventReceived(e) } }
        }
    }

    /** The download service runs: the requests that waited for it start through it. */
    internal fun onServiceStarted(service: Service) {
        // A second start (another command, or the job host as well) keeps the service already
        // held, so the helper is bound once.
        if (this.service == null) {
            this.service = service
            downloadHelper.onServiceBound(service, System.currentTimeMillis())
        }
        // The list is emptied before the requests start, so each waiting request is handed on
        // once. They start through the service that has just started, which may not be the one
        // held.
        val waiting = requestsAwaitingService.toList()
        requestsAwaitingService.clear()
        waiting.forEach { downloadHelper.download(service, it) }
    }

    internal fun onServiceStopped(service: Service) {
        // Only the service held is let go. Another service or job stopping leaves it in place.
        if (this.service === service) this.service = null
    }

    internal fun pushServiceToForeground(service: DownloadService) =
        downloadHelper.pushServiceToForeground(service, config)

    /** Every request is over: the helper lets go of the service, which stops. */
    internal fun clearDown() {
        // The helper lets go first. The service is then forgotten before it stops, so a later
        // download queues its request and starts the service again.
        downloadHelper.clearDown()
        val service = this.service
        this.service = null
        // A DownloadJobService is only forgotten here, not stopped.
        if (service is DownloadService) service.stopSelf()
    }
}
