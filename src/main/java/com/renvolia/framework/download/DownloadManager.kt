package com.renvolia.framework.download

import android.content.Context
import androidx.lifecycle.Observer
import com.renvolia.framework.base.download.AIMDownloadEvent
import com.renvolia.framework.base.download.AIMDownloadMetaDataType
import com.renvolia.framework.download.metadata.MetadataHelper
import download.DownloadEventListener
import download.DownloadRequest
import download.RequestContent

/**
 * The app's downloads: started by [DownloadInitializer], it loads the stored metadata of the items
 * downloaded so far, gives feed items the local file and thumbnail of their download, and passes
 * download events on to its listeners. (Starting downloads - DownloadHelper, the providers and the
 * download service - is not in the build yet.)
 */
object DownloadManager : DownloadEventListener {

    var config: DownloadConfig = DownloadConfig.defaultConfig

    private val metadataHelper = MetadataHelper()
    private val listeners = mutableListOf<DownloadEventListener>()
    private val requests = mutableListOf<DownloadRequest>()
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
        metadataHelper.init(context, config, this)
    }

    override fun downloadEventReceived(evt: AIMDownloadEvent) {
        listeners.toList().forEach { it.downloadEventReceived(evt) }
    }

    fun addDownloadListener(listener: DownloadEventListener) {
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

    /**
     * Whether a download of [content] has been asked for and is not over. (The part that carries
     * requests out is not in the build yet: until it is, a request stays open until cancelled.)
     */
    fun isRequested(content: RequestContent) = getRequestForContent(content) != null

    /** The open request for the same file as [content], if any. */
    fun getRequestForContent(content: RequestContent): DownloadRequest? =
        requests.firstOrNull { it.content.downloadFileUrl == content.downloadFileUrl }

    /** Records [request] as asked for, unless the same file is already asked for or downloaded. */
    fun download(request: DownloadRequest) {
        if (isRequested(request.content) || isContentDownloaded(request.content)) return
        requests.add(request)
    }

    /** Drops an open [request] and tells the listeners it was cancelled. */
    fun cancel(request: DownloadRequest) {
        if (requests.remove(request)) downloadEventReceived(AIMDownloadEvent(this, request, AIMDownloadEvent.DownloadEventType.CANCELED))
    }

    /** Removes the record of [request]'s download and its thumbnail. */
    fun deleteDownload(request: DownloadRequest) {
        context?.let { metadataHelper.deleteMetadata(it, request, config) }
    }
}
