package com.renvolia.templateapp.view.fragment.youtube.youtubefeed

/**
 * The host of a YouTube feed page: opens the video pager of a feature's feed at a video.
 */
interface YouTubeFeedListener {
    /**
     * This opens the pager on the video at startIdx of the feed.
     */
    fun showYouTubeDetailPage(featureId: String?, feedId: String?, startIdx: Int)
}
