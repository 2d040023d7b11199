package feed

import com.renvolia.framework.feed.rss.MediaGroupItem
import dates.toDate

/**
 * One item of an RSS feed, with its media (enclosure, Media RSS or iTunes tags).
 */
class MediaFeedItem {
    /**
     * Every field stays null when the item lacks that tag.
     */
    var guid: String? = null
    var title: String? = null
    var link: String? = null
    var description: String? = null
    var author: String? = null
    var pubDate: String? = null
    /**
     * mediaUrl and mimeType describe one file; the type may be null even when the URL is set.
     */
    var mediaUrl: String? = null
    var mimeType: String? = null
    var imageUrl: String? = null
    var thumbnailUrl: String? = null
    /** In seconds. */
    var duration: Int? = null
    /** The media:group of a gallery item. */
    var group: MediaGroupItem.Group? = null

    /** [pubDate] in ms since the epoch, 0 when missing or unreadable. */
    val pubDateTimeMs: Long
        get() = pubDate?.toDate()?.time ?: 0L
}
