/*
 * Turns each parsed RSS media item into an ODItem and collects it in the list the caller passes
 * in. Each new item goes to the front of that list, so it holds items in reverse parse order, and
 * getItems returns a reversed copy in feed order.
 */
package com.renvolia.templateapp.core.od

import com.renvolia.framework.feed.rss.RssHandler
import com.renvolia.framework.player.ItemWithId
import com.renvolia.framework.utils.extensions.md5
import com.renvolia.framework.utils.extensions.stripHtml
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import dates.toDate
import feed.MediaFeedItem

class ContentHandler(
    private val items: ArrayList<ODItem>,
    private val feed: Startup.Station.Feed,
    private val feature: Startup.Station.Feature
) : RssHandler() {
    override fun onNewRSSItemCreated(item: MediaFeedItem) {
        items.add(0, ODItem(feed, feature).apply {
            val advert = feature.getAdvertByType(Startup.AdvertType.AUDIO_PREROLL)?.takeIf { it.source == Startup.AdvertSource.IMA }
            addSource(
                ItemWithId.OfflineStreamConfig(
                    TemplateAppCore.getODIPBearerFor(item.mediaUrl, item.mimeType, true, advert),
                    TemplateAppCore.getODIPBearerFor(item.mediaUrl, item.mimeType, true, advert)
                )
            )
            // The ID is the guid, or else the MD5 of the media URL, or else the MD5 of title plus
            // pubDate; a null title or date joins in as the text "null".
            theId = item.guid ?: item.mediaUrl?.md5() ?: (item.title + item.pubDate).md5()
            theTitle = item.title?.stripHtml()
            theDescription = item.description?.stripHtml()
            theImageUrl = item.imageUrl ?: item.thumbnailUrl ?: feed.thumbnailImageUrl ?: feature.defaultImageUrl
            // The raw duration is scaled by 1000, so 90 becomes 90000, and a missing duration
            // becomes -1.
            theDuration = item.duration?.let { it.toLong() * 1000 } ?: -1L
            guid = item.guid
            publishDate = item.pubDate
            // This stays 0 when pubDate is missing or toDate cannot parse it.
            publishDateMs = item.pubDate?.let { it.toDate()?.time } ?: 0L
            feed = this@ContentHandler.feed
            rssItem = item
        })
    }

    fun getItems(): List<ODItem> = items.reversed()
}
