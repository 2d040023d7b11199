package downloads

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renvolia.framework.base.download.AIMDownloadEvent
import com.renvolia.framework.base.download.AIMDownloadMetaDataType
import com.renvolia.framework.download.DownloadManager
import com.renvolia.framework.player.ItemWithId
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import java.lang.ref.WeakReference
import dates.toDate
import download.DownloadEventListener

/**
 * Repository for downloaded items stored by the DownloadManager.
 */
object DownloadedItemsRepository : DownloadEventListener {
    /**
     * Each metadata update replaces the whole list with a new one rather than changing it in
     * place.
     */
    private var downloadedItems = MutableLiveData<MutableList<ODItem>>()
    /**
     * Held weakly so the repository does not keep the application context alive after clearDown.
     */
    private var appContext: WeakReference<Context>? = null

    private val metadataObserver = Observer<Map<String, AIMDownloadMetaDataType>> { metadataMap ->
        updateDownloadedItems(metadataMap)
    }

    /**
     * Initialise the repo with the applications context, download listener, and metadata listener
     */
    fun init(context: Context) {
        // get the application context
        appContext = WeakReference(context.applicationContext)

        // register download listener
        DownloadManager.addDownloadListener(this)

        // register metadata listener
        DownloadManager.observeMetadata(metadataObserver)

        // initialise items if metadata is immediately available from DownloadManager
        DownloadManager.getMetadata()?.let { updateDownloadedItems(it) }
    }

    /**
     * Remove listeners, etc.
     */
    fun clearDown() {
        // remove download listener
        DownloadManager.removeDownloadListener(this)

        // remove metadata listener
        DownloadManager.stopObservingMetadata(metadataObserver)

        // remove references
        appContext?.clear()
    }

    /**
     * A download event has been received
     * @param evt the event
     */
    override fun downloadEventReceived(evt: AIMDownloadEvent) {
        // Only ALL_REQUESTS_PROCESSED is handled. Any other event type is ignored.
        if (evt.event == AIMDownloadEvent.DownloadEventType.ALL_REQUESTS_PROCESSED) {
            // No toast is shown if init was never called or the context has been cleared.
            appContext?.get()?.apply {
                // toast to let user know that downloads are complete
                Toast.makeText(this, LanguagesFeedRepo.strings.all_downloads_complete, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Update downloaded items
     */
    private fun updateDownloadedItems(metadataMap: Map<String, AIMDownloadMetaDataType>) {
        // The list is rebuilt from every metadata entry, so removed downloads drop out and an
        // empty map publishes an empty list.
        val downloadedItemList = mutableListOf<ODItem>()

        // for each metadata in metadata list create an item and add to list
        metadataMap.values.toList().forEach { metaData ->
            // create download item and add source
            val item = DownloadItem(downloadFileUrl = metaData.downloadFileUrl, downloadsFeature = Startup.downloadsFeature)

            // The playable is attached first and filled in afterwards. Streams set below still
            // show up on the item.
            val offlinePlayable = ItemWithId.OfflinePlayable()
            item.addSource(playable = offlinePlayable)

            val thumbnailUri = metaData.thumbnailUri?.let { Uri.parse(it) }
            item.apply {
                theTitle = metaData.title
                theDescription = metaData.description
                theImageUrl = metaData.extras?.get("image_url") as String?
                downloadThumbnailUri = thumbnailUri
                // A missing key gives null. A value of a different type makes the cast throw.
                theDuration = metaData.extras?.get("duration") as Long?
                guid = metaData.extras?.get("guid") as String?
                publishDate = metaData.extras?.get("pub_date") as String?
                publishDateMs = publishDate?.run { toDate() }?.time ?: 0L
            }

            // The same mime type is used for the offline file and for both network streams.
            val theMimeType = metaData.extras?.get("mimeType") as String?

            // do we have anything useful to add as offline stream?
            metaData.uriForContent?.let {
                // Only created when the metadata has a content URI. Otherwise the playable has no
                // offline stream.
                val offlineStream = ItemWithId.OfflinePlayable.OfflineStream()
                offlineStream.theFileUri = Uri.parse(it)
                offlineStream.theMimeType = theMimeType
                offlinePlayable.theOfflineStream = offlineStream
            }

            // add a hq source
            (metaData.extras?.get("hq_stream_url") as String?)?.let {
                offlinePlayable.HQStream = TemplateAppCore.getODIPBearerFor(url = it, mimeType = theMimeType, appendUserAgent = true)
            }
            // add a lq source
            (metaData.extras?.get("lq_stream_url") as String?)?.let {
                offlinePlayable.LQStream = TemplateAppCore.getODIPBearerFor(url = it, mimeType = theMimeType, appendUserAgent = true)
            }

            // add item to list
            downloadedItemList.add(item)
        }

        // notify observers
        downloadedItems.value = downloadedItemList
    }

    /**
     * Pass in an observer. The observer will be subscribed to [downloadedItems]
     *
     * @param observer the observer to subscribe
     */
    fun observeDownloadedItems(observer: Observer<MutableList<ODItem>>) {
        // observeForever is not tied to a lifecycle, so each observer must be removed with
        // stopObservingDownloadedItems.
        downloadedItems.observeForever(observer)
    }

    /**
     * Pass in an observer. The observer will be unsubscribed from [downloadedItems]
     *
     * @param observer the observer to unsubscribe
     */
    fun stopObservingDownloadedItems(observer: Observer<MutableList<ODItem>>) {
        downloadedItems.removeObserver(observer)
    }

    /**
     * [downloadedItems] getter
     */
    fun getDownloadedItems() = downloadedItems
}
