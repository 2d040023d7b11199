/*
 * Collects each parsed RSS item as a NewsItem in the shared list, filling in its id, text, image,
 * duration, dates and an offline stream source. Items are inserted at the front and getItems
 * reverses the list, so the result keeps feed order: parsing A, B, C stores [C, B, A] and returns
 * [A, B, C].
 */
package com.renvolia.templateapp.core.news

import com.renvolia.framework.feed.rss.RssHandler
import com.renvolia.framework.player.ItemWithId
import com.renvolia.framework.utils.extensions.md5
import com.renvolia.framework.utils.extensions.stripHtml
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import dates.toDate
import feed.MediaFeedItem

class ContentHandler(
    private val items: ArrayList<NewsItem>,
    private val feature: Startup.Station.Feature,
    private val feed: Startup.Station.Feed
) : RssHandler() {

    fun getItems(): List<NewsItem> = items.reversed()

    override fun onNewRSSItemCreated(item: MediaFeedItem) {
        items.add(
            0, NewsItem(item, feature, feed).apply {
                addSource(
                    ItemWithId.OfflineStreamConfig(
                        TemplateAppCore.getODIPBearerFor(item.mediaUrl, item.mimeType, true),
                        TemplateAppCore.getODIPBearerFor(item.mediaUrl, item.mimeType, true)
                    )
                )
                // Falls back from the guid to an md5 of the link, then to an md5 of the title and
                // pubDate joined together.
                theId = item.guid ?: item.link?.md5() ?: "${item.title}${item.pubDate}".md5()
                theTitle = item.title?.stripHtml()
                theDescription = item.description?.stripHtml()
                // The image prefers the item's own image, then its thumbnail, then the feed's
                // thumbnail.
                theImageUrl = item.imageUrl ?: item.thumbnailUrl ?: feed.thumbnailImageUrl
                // Scaled by 1000, so a duration of 90 becomes 90000. A null duration stays null.
                theDuration = item.duration?.let {
                    it.toLong() * 1000L
                }
                guid = item.guid
                publishDate = item.pubDate
                // Zero when there is no pubDate or toDate cannot parse it.
                publishDateMs = item.pubDate?.let {
                    it.toDate()?.time
                } ?: 0L
            })
    }
}
