package com.renvolia.framework.download

import android.content.Context
import androidx.lifecycle.Observer
import com.renvolia.framework.base.download.AIMDownloadEvent
import com.renvolia.framework.base.download.AIMDownloadMetaDataType
import com.renvolia.framework.download.metadata.MetadataHelper
import download.DownloadEventListener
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

    fun init(context: Context) {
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
}
