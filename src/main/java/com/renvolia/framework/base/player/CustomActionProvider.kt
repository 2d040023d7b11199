package com.renvolia.framework.base.player

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat.CustomAction
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import media.MediaSource

/**
 * Supplies the custom actions (rewind, fast forward ...) that the media session offers for the
 * current state and source.
 */
interface CustomActionProvider {
    /**
     * Called with the current state. positionMs is in milliseconds and sourceType may be null. An
     * empty list offers no custom actions.
     */
    fun getCustomActions(
        context: Context,
        playbackState: PlaybackState,
        positionMs: Long,
        playbackSpeed: Float,
        hasNext: Boolean,
        hasPrevious: Boolean,
        sourceType: MediaSource?
    ): List<CustomAction>
}
