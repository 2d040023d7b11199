/*
 * Holds the mutable data a media notification is built from: its id, icon, a large image given by
 * URL, fallback URL, fallback resource or bitmap, texts, the playback state, and flags such as
 * canPause, hasNext and hasPrevious.
 */
package com.renvolia.framework.base.player

import android.graphics.Bitmap
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState

/**
 * Only id is read-only. The other defaults are null, false or UNKNOWN, and duration defaults to -1
 * rather than 0.
 */
class NotificationDetail(val id: Int? = DEFAULT_NOTIFICATION_ID,
                         var icon: Int? = null,
                         var largeImageUrl: String? = null,
                         var largeImageErrorUrl: String? = null,
                         var largeImageErrorRes: Int? = null,
                         var largeImage: Bitmap? = null,
                         var tickerText: String? = null,
                         var subText: String? = null,
                         var messageTitle: String? = null,
                         var messageText: String? = null,
                         var playbackState: PlaybackState = PlaybackState.UNKNOWN,
                         var canPause: Boolean = false,
                         var hasNext: Boolean = false,
                         var hasPrevious: Boolean = false,
                         var isRemoteConnection: Boolean = false,
                         var duration: Long = -1L) {

    companion object {
        const val DEFAULT_NOTIFICATION_ID = 12345678
    }

    /**
     * Lists only some fields: subText, largeImageErrorUrl, largeImageErrorRes, hasNext,
     * hasPrevious and isRemoteConnection are left out, and a null text prints as 'null'.
     */
    override fun toString(): String {
        return "id=$id, " +
                "icon=$icon, " +
                "largeImage=$largeImage, " +
                "largeImageUrl=$largeImageUrl, " +
                "tickerText='$tickerText', " +
                "messageTitle='$messageTitle', " +
                "messageText='$messageText', " +
                "playbackState=$playbackState, " +
                "canPause=$canPause, " +
                "duration=$duration"
    }
}
