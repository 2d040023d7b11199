package com.renvolia.templateapp.view.fragment.youtube

import com.renvolia.templateapp.view.fragment.youtube.youtubefeed.YouTubeFeedListener

/**
 * The host of the YouTube page: its feed pages open the video pager through it.
 */
interface YouTubeListener : YouTubeFeedListener
