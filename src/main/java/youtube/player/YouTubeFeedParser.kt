/*
 * A SAX handler that turns YouTube feed entries into FeedItem objects and passes each finished one
 * to the subclass through onNewYouTubeItemCreated. startElement clears the shared text buffer,
 * creates a new item when an entry begins, and fills attribute-only fields such as content URL,
 * link, thumbnails, rating and views right away. characters adds text to the buffer, and
 * endElement copies the trimmed text into fields such as id, title, author and date. Only one item
 * is tracked at a time. Elements that appear before the first entry are ignored because no item
 * exists yet.
 */
package youtube.player

import com.renvolia.framework.utils.dtm.DateTimeManager
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler
import app.logging.Logger
import java.util.Date

/**
 * An abstract callback class for parsing YouTube feed items
 */
abstract class YouTubeFeedParser protected constructor() : DefaultHandler() {

    /**
     * Tags are mostly compared with qName, so prefixes such as yt: and media: must match the feed
     * exactly. In startElement, entry and published are compared with localName instead.
     */
    companion object {
        private const val ID_TAG = "yt:videoId"
        private const val CHANNEL_ID_TAG = "yt:channelId"
        private const val ENTRY_TAG = "entry"
        private const val MEDIA_TITLE_TAG = "media:title"
        private const val MEDIA_THUMBNAIL_TAG = "media:thumbnail"
        private const val MEDIA_CONTENT_TAG = "media:content"
        private const val MEDIA_DESCRIPTION_TAG = "media:description"
        private const val AUTHOR_TAG = "author"
        private const val URI_TAG = "uri"
        private const val NAME_TAG = "name"
        private const val PUBLISHED_DATE_TAG = "published"

        /**
         * These three elements carry their data in attributes, so they are handled in
         * startElement.
         */
        private const val STAR_RATING_TAG = "media:starRating"
        private const val STATISTICS_TAG = "media:statistics"
        private const val LINK_TAG = "link"

        /**
         * The url attribute is read from both media:content and media:thumbnail.
         */
        private const val URL = "url"
        /**
         * Width and height are multiplied to rank thumbnails by area.
         */
        private const val IMAGE_ATTR_WIDTH = "width"
        private const val IMAGE_ATTR_HEIGHT = "height"

        private const val LINK_URL_ATTR = "href"
    }

    /**
     * Holds the text of the current element. It is cleared at every start tag and added to by
     * characters.
     */
    private val buffer: StringBuffer = StringBuffer()
    /**
     * The item being filled. It is null until the first entry start tag, so fields outside an
     * entry are dropped.
     */
    private var item: FeedItem? = null

    /**
     * If the date cannot be parsed, endElement leaves pubDateTimeMs unchanged.
     */
    private fun getDate(pubDate: String?): Date? {
        return DateTimeManager().parseDateTime(pubDate)
    }

    private fun getDurationSecs(duration: String?): Long {
        var durationSecsVar: Long = 0
        if (null != duration) {
            try {
                val split = duration.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (split.size == 1) {
                    durationSecsVar = split[0].toLong()
                } else if (split.size == 2) {
                    durationSecsVar = split[0].toLong() * 60 + split[1].toLong()
                } else {
                    durationSecsVar =
                        split[0].toLong() * 3600 + split[1].toLong() * 60 + split[2].toLong()
                }
            } catch (e: NumberFormatException) {
                Logger.w(this, e, "Could not parse duration")
            }
        }
        return durationSecsVar
    }

    /**
     * Keeps the image with the largest width times height. For example, 120x90 (10800) is replaced
     * by 480x360 (172800), and a later 320x180 (57600) is ignored.
     */
    private fun handleImage(atts: Attributes?, item: FeedItem) {
        if (null == atts) return
        var imageWidthVar: Long = 0
        var imageHeightVar: Long = 0
        // Height is parsed before width. If width fails to parse, height keeps its value but width
        // stays 0, so the product is 0.
        try {
            imageHeightVar = atts.getValue(IMAGE_ATTR_HEIGHT)?.toLong() ?: 0
            imageWidthVar = atts.getValue(IMAGE_ATTR_WIDTH)?.toLong() ?: 0
        } catch (e: NumberFormatException) {
            Logger.w(this, e, "Could not obtain image height")
        }
        val imageSizeVar = imageWidthVar * imageHeightVar
        // Without a url attribute, nothing on the item changes.
        if (null != atts.getValue(URL)) {
            // The comparison is strict, so when two sizes are equal the first image seen is kept.
            if (imageSizeVar > item.imageSize) {
                item.imageUrl = atts.getValue(URL)
                item.imageSize = imageSizeVar
                item.imageWidth = imageWidthVar
                item.imageHeight = imageHeightVar
            }
        }
    }

    /**
     * Uses the same largest-area rule as handleImage, but stores the result in the separate
     * thumbnail fields.
     */
    private fun handleThumbnailImage(atts: Attributes?, item: FeedItem) {
        if (null == atts) return
        var imageWidthVar: Long = 0
        var imageHeightVar: Long = 0
        try {
            imageHeightVar = atts.getValue(IMAGE_ATTR_HEIGHT)?.toLong() ?: 0
            imageWidthVar = atts.getValue(IMAGE_ATTR_WIDTH)?.toLong() ?: 0
        } catch (e: NumberFormatException) {
            Logger.w(this, e, "Could not obtain thumbnail height")
        }
        val imageSizeVar = imageWidthVar * imageHeightVar

        if (null != atts.getValue(URL)) {
            if (imageSizeVar > item.thumbnailSize) {
                item.thumbnailUrl = atts.getValue(URL)
                item.thumbnailSize = imageSizeVar
                item.thumbnailWidth = imageWidthVar
                item.thumbnailHeight = imageHeightVar
            }
        }
    }

    /**
     * Is called when this item parser has finished parsing a new item
     * @param item an instance of [FeedItem]
     */
    abstract fun onNewYouTubeItemCreated(item: FeedItem)

    /**
     * SAX may deliver one text node in several chunks. Appending collects them until endElement
     * reads the buffer.
     */
    override fun characters(ch: CharArray, start: Int, length: Int) {
        buffer.append(ch, start, length)
    }

    /**
     * Text fields get the buffer trimmed of spaces and control characters (anything with a code at
     * or below a space).
     */
    override fun endElement(uri: String, localName: String, qName: String) {
        if (item != null) {
            when (qName) {
                // The item is not cleared here. It is only replaced when the next entry starts.
                ENTRY_TAG -> onNewYouTubeItemCreated(item!!)
                // Because the buffer is cleared at every start tag, these leaf elements carry only
                // their own text.
                ID_TAG -> item?.guid = buffer.toString().trim { it <= ' ' }
                CHANNEL_ID_TAG -> item?.channelId = buffer.toString().trim { it <= ' ' }
                // name and uri are matched wherever they appear inside the entry, not only under
                // author.
                NAME_TAG -> item?.authorName = buffer.toString().trim { it <= ' ' }
                URI_TAG -> item?.authorUri = buffer.toString().trim { it <= ' ' }
                MEDIA_TITLE_TAG -> item?.title = buffer.toString().trim { it <= ' ' }
                MEDIA_DESCRIPTION_TAG -> item?.description = buffer.toString().trim { it <= ' ' }
                // The trimmed string is always stored, but the millisecond timestamp is set only
                // when parsing returns a date.
                PUBLISHED_DATE_TAG -> {
                    val pubDate = buffer.toString().trim { it <= ' ' }
                    val date = getDate(pubDate)
                    date?.let { d -> item?.pubDateTimeMs = d.time }
                    item?.pubDate = pubDate
                }
                else -> {
                }
            }
        }
    }

    /**
     * Clearing the buffer first means endElement sees only text added after the most recent start
     * tag.
     */
    override fun startElement(namespaceURI: String, localName: String, qName: String, atts: Attributes) {
        buffer.setLength(0)
        when {
            // A new entry replaces the reference to the previous item.
            localName == ENTRY_TAG -> item = FeedItem()
            // Elements that hold only attributes are filled at the start tag, since there is no
            // text to wait for.
            qName == MEDIA_CONTENT_TAG -> item?.run {
                if (null != atts.getValue(URL)) {
                    contentUrl = atts.getValue(URL)
                }
            }
            // Every link with an href overwrites the previous one, so the last link in the entry
            // wins.
            qName == LINK_TAG -> item?.run {
                if (null != atts.getValue(LINK_URL_ATTR)) {
                    link = atts.getValue(LINK_URL_ATTR)
                }
            }
            // The buffer was just cleared, so this stores an empty string. endElement later
            // replaces it with the element's text.
            localName == PUBLISHED_DATE_TAG -> item?.pubDate = buffer.toString()
            // Each thumbnail is checked by both handlers using the same dimensions. The thumbnail
            // fields and the image fields each keep their own largest.
            qName == MEDIA_THUMBNAIL_TAG -> {
                item?.run {
                    handleThumbnailImage(atts, this)
                    handleImage(atts, this)
                }
            }
            qName == STAR_RATING_TAG -> {
                item?.run {
                    // A new rating replaces any earlier one. On a parse error, fields parsed
                    // before the failing one keep their values, and the rest stay as
                    // YouTubeItemRating creates them.
                    rating = FeedItem.YouTubeItemRating()
                    try {
                        rating?.count = atts.getValue("count")?.toInt() ?: 0
                        rating?.average = atts.getValue("average")?.toFloat() ?: 0f
                        rating?.min = atts.getValue("min")?.toInt() ?: 0
                        rating?.max = atts.getValue("max")?.toInt() ?: 0
                    } catch (e: NumberFormatException) {
                        Logger.w(this, e, "Could not parse star rating")
                    }
                }
            }
            qName == STATISTICS_TAG -> {
                item?.run {
                    try {
                        // A missing views attribute gives 0. A non-numeric value leaves views
                        // unchanged and logs a warning.
                        views = atts.getValue("views")?.toLong() ?: 0
                    } catch (e: NumberFormatException) {
                        Logger.w(this, e, "Could not parse statistics")
                    }
                }
            }
        }
    }
}
