/*
 * Wraps one MediaFeedItem with its feature and feed, and classifies it for display. The type is
 * derived from the item's media group and from the mime type of its HQ stream source. The publish
 * fields are filled in after construction by the RSS handler.
 */
package com.renvolia.templateapp.core.news

import com.renvolia.framework.feed.rss.MediaGroupItem
import com.renvolia.framework.player.ItemWithId
import com.renvolia.templateapp.core.startup.Startup
import feed.MediaFeedItem

open class NewsItem(
    val item: MediaFeedItem,
    val feature: Startup.Station.Feature,
    val feed: Startup.Station.Feed
) : ItemWithId() {

    /**
     * Null unless sourceForService is an HqStreamSource. When it is null, the audio and video
     * checks are false and the item is TEXT unless it has a group.
     */
    private val mimeType: String?
        get() = when (sourceForService) {
            is ItemWithId.HqStreamSource -> (sourceForService as ItemWithId.HqStreamSource).hqStream?.mimeType
            else -> null
        }

    private val isAudio: Boolean
        get() = mimeType?.contains("audio") ?: false

    private val isGallery: Boolean
        get() = item.group != null

    private val isVideo: Boolean
        get() = mimeType?.contains("video") ?: false

    private val isYouTubeVideo: Boolean
        get() = mimeType?.contains("video/youtube") ?: false

    var guid: String? = null

    var publishDate: String? = null

    var publishDateMs: Long = 0

    /**
     * Matches by mediaUrl and returns the first match. A null id, a missing group or no match
     * gives null.
     */
    fun getMediaGroupItemForId(mediaGroupItemId: String?): MediaGroupItem? {
        mediaGroupItemId ?: return null
        item.group?.items?.forEach {
            if (it.mediaUrl == mediaGroupItemId) return it
        }
        return null
    }

    /**
     * Order matters: a gallery wins over any mime type, and YouTube is tested before video because
     * "video/youtube" also contains "video".
     */
    fun getNewsType(): NewsType = when {
        isGallery -> NewsType.GALLERY
        isYouTubeVideo -> NewsType.YOUTUBE
        isVideo -> NewsType.VIDEO
        isAudio -> NewsType.AUDIO
        else -> NewsType.TEXT
    }

    fun shouldOpenInExternalBrowser(): Boolean = feature.openLinksInExternalBrowser

    enum class NewsType { TEXT, AUDIO, VIDEO, YOUTUBE, GALLERY }
}
