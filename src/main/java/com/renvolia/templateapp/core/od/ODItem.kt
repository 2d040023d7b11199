/*
 * An on-demand media item that backs both playback and downloads, with its fields filled from a
 * parsed feed entry. The download properties and contentSpecificExtras read through
 * ipSourceForService. They yield values only when the playback source is an OfflineStreamConfig.
 * Setting downloadFileUri wraps the URI as the offline stream and reuses the high-quality stream's
 * MIME type.
 */
package com.renvolia.templateapp.core.od

import download.RequestContent
import android.net.Uri
import com.renvolia.framework.player.ItemWithId
import com.renvolia.templateapp.core.applyDynamicParameters
import com.renvolia.templateapp.core.startup.Startup
import feed.MediaFeedItem
import app.logging.Logger
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL

open class ODItem(
    var feed: Startup.Station.Feed,
    var feature: Startup.Station.Feature
) : ItemWithId(), RequestContent {

    class ODStream(
        theMediaUrl: String? = null,
        theMimeType: String? = null,
        persistPlaybackPosition: Boolean = true
    ) : ItemWithId.OfflineStreamConfig.Stream(theMediaUrl, theMimeType, persistPlaybackPosition) {
        /**
         * This is recomputed on every read, so dynamic parameters are applied fresh each time. A
         * malformed URL is logged and the raw value is returned instead of failing.
         */
        override val mediaUrl: String?
            get() = try {
                URL(theMediaUrl).applyDynamicParameters()
            } catch (mue: MalformedURLException) {
                Logger.w(this@ODStream, mue, "Could not apply dynamic url parameters")
                theMediaUrl
            }
    }

    var guid: String? = null
    var publishDate: String? = null
    /**
     * 0 means no publish date could be parsed.
     */
    var publishDateMs: Long = 0
    var rssItem: MediaFeedItem? = null

    /**
     * The map is empty unless the playback source is an ItemWithId.OfflineStreamConfig; each extra is put only
     * when its value is non-null.
     */
    override val contentSpecificExtras: HashMap<String, Serializable>
        get() = hashMapOf<String, Serializable>().apply {
            ipSourceForService?.let { source ->
                source.hqStream?.mimeType?.let { put("mimeType", it) }
                source.hqStream?.mediaUrl?.let { put("hq_stream_url", it) }
                source.lqStream?.mediaUrl?.let { put("lq_stream_url", it) }
                guid?.let { put("guid", it) }
                theImageUrl?.let { put("image_url", it) }
                theDuration?.let { put("duration", it.toLong()) }
                publishDate?.let { put(EXTRA_PUB_DATE, it) }
            }
        }

    override val downloadDescription: String
        get() = theDescription ?: ""

    /**
     * Setting null clears the offline stream, and any other URI replaces it.
     */
    override var downloadFileUri: Uri?
        get() = ipSourceForService?.offlineStream?.mediaUri
        set(uri) {
            // If the source is not an OfflineStreamConfig, the safe call skips the assignment and
            // the URI is silently dropped.
            ipSourceForService?.offlineStream = uri?.let {
                val mimeType = ipSourceForService?.hqStream?.mimeType
                ItemWithId.OfflineStreamConfig.OfflineFile(uri, mimeType)
            }
        }

    /**
     * Downloads always fetch the high-quality stream; this is empty when there is no such stream.
     */
    override val downloadFileUrl: String
        get() = ipSourceForService?.hqStream?.mediaUrl ?: ""

    var downloadThumbnailUri: Uri? = null

    override var downloadImageUri: Uri?
        get() = downloadThumbnailUri
        set(thumbnailUri) {
            downloadThumbnailUri = thumbnailUri
        }

    override val downloadImageUrl: String
        get() = theImageUrl ?: ""

    override val downloadTitle: String
        get() = theTitle ?: ""

    /**
     * Null when sourceForService is not an ItemWithId.OfflineStreamConfig, which leaves the download getters
     * returning null or empty values.
     */
    private val ipSourceForService: ItemWithId.OfflineStreamConfig?
        get() = sourceForService as? ItemWithId.OfflineStreamConfig

    companion object {
        /**
         * This key holds the unparsed publish date string in contentSpecificExtras.
         */
        const val EXTRA_PUB_DATE = "pub_date"
    }
}
