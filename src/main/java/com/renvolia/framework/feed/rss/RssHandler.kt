package com.renvolia.framework.feed.rss

import feed.MediaFeedItem
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

/**
 * SAX handler of an RSS 2.0 feed: builds a [MediaFeedItem] from each <item> and hands it to
 * [onNewRSSItemCreated] when the item ends. Reads the plain RSS tags, the enclosure, Media RSS
 * (media:content, media:thumbnail, media:group, media:title, media:description) and iTunes
 * (itunes:image, itunes:duration, itunes:author) tags, and content:encoded and dc:creator.
 */
abstract class RssHandler : DefaultHandler() {

    private var item: MediaFeedItem? = null
    private var groupItem: MediaGroupItem? = null
    private val text = StringBuilder()

    abstract fun onNewRSSItemCreated(item: MediaFeedItem)

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes) {
        // Text is cleared at each start and end tag, so an element holding children keeps only the
        // text after its last child.
        text.setLength(0)
        // Prefixed names such as "media:content" are matched below, so qName is tried first.
        val name = qName ?: localName ?: return
        if (name == "item") {
            item = MediaFeedItem()
            return
        }
        // Tags outside an item, such as the channel's own title, are ignored.
        val item = item ?: return
        when (name) {
            "enclosure" -> {
                // An attribute the enclosure lacks keeps the value read so far.
                item.mediaUrl = attributes.getValue("url") ?: item.mediaUrl
                item.mimeType = attributes.getValue("type") ?: item.mimeType
            }
            "media:group" -> item.group = MediaGroupItem.Group()
            "media:content" -> {
                // Inside a media:group each media:content becomes a gallery entry. Outside one, it
                // fills the item's own fields.
                val group = item.group
                if (group != null) {
                    groupItem = MediaGroupItem().apply {
                        mediaUrl = attributes.getValue("url")
                        mimeType = attributes.getValue("type")
                    }.also { group.items.add(it) }
                } else {
                    // Only gaps are filled: an earlier enclosure or media:content keeps its url
                    // and type.
                    if (item.mediaUrl == null) item.mediaUrl = attributes.getValue("url")
                    if (item.mimeType == null) item.mimeType = attributes.getValue("type")
                    // A duration that is not a whole number is ignored.
                    attributes.getValue("duration")?.toIntOrNull()?.let { item.duration = it }
                    // An image media:content also gives the picture, unless one is already set.
                    if (item.imageUrl == null && attributes.getValue("medium") == "image") {
                        item.imageUrl = attributes.getValue("url")
                    }
                }
            }
            "media:thumbnail" -> {
                // Within a group's media:content the thumbnail is that entry's. Otherwise the
                // item's first thumbnail is kept.
                val groupItem = groupItem
                if (groupItem != null) groupItem.thumbnailUrl = attributes.getValue("url")
                else if (item.thumbnailUrl == null) item.thumbnailUrl = attributes.getValue("url")
            }
            "itunes:image" -> item.imageUrl = attributes.getValue("href") ?: item.imageUrl
        }
    }

    override fun characters(ch: CharArray, start: Int, length: Int) {
        text.appendRange(ch, start, start + length)
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        val name = qName ?: localName ?: return
        // An end tag outside an item changes nothing.
        val item = item ?: return
        // Whitespace-only text counts as none and sets the field to null.
        val value = text.toString().trim().takeIf { it.isNotEmpty() }
        // The first description is kept, but content:encoded with text replaces it. The first of
        // author, dc:creator and itunes:author wins. media:title and media:description only reach
        // the open group entry.
        when (name) {
            "item" -> {
                // Cleared before the callback, so later tags cannot change the item handed on.
                this.item = null
                onNewRSSItemCreated(item)
            }
            "title" -> item.title = value
            "link" -> item.link = value
            "description" -> if (item.description == null) item.description = value
            "content:encoded" -> item.description = value ?: item.description
            "guid" -> item.guid = value
            "pubDate" -> item.pubDate = value
            "author", "dc:creator", "itunes:author" -> if (item.author == null) item.author = value
            "itunes:duration" -> value?.let { item.duration = parseDuration(it) ?: item.duration }
            "media:title" -> groupItem?.title = value
            "media:description" -> groupItem?.description = value
            "media:content" -> if (item.group != null) groupItem = null
        }
        // Cleared, so a parent's end tag does not see its child's text.
        text.setLength(0)
    }

    /** "3600", "59:30" or "1:02:03" as seconds; null when it is none of these. */
    private fun parseDuration(value: String): Int? {
        // Any part that is not a number makes the whole value null. Each part multiplies what came
        // before by 60; "1:02:03" gives (1 × 60 + 2) × 60 + 3 = 3723.
        val parts = value.split(":").map { it.trim().toIntOrNull() ?: return null }
        return parts.fold(0) { total, part -> total * 60 + part }
    }
}
