package com.renvolia.framework.feed.rss

/**
 * One media:content of a media:group (a gallery picture or clip).
 */
class MediaGroupItem {
    /**
     * Each field is null when the media:content lacks the attribute or tag.
     */
    var mediaUrl: String? = null
    var mimeType: String? = null
    var title: String? = null
    var description: String? = null
    var thumbnailUrl: String? = null

    /** A media:group: the gallery's items in feed order. */
    class Group {
        /**
         * RssHandler adds an entry as each media:content of the group starts.
         */
        val items: MutableList<MediaGroupItem> = mutableListOf()
    }
}
