package com.renvolia.framework.base.player

import android.os.Bundle

/**
 * An event sent by a player (or by a route, controller or view acting for one) to its
 * listeners: what happened, the playback state at that moment, the kind of source that was
 * playing and any extra values (error_code, error_message, progress, buffer_progress ...).
 */
class AIMPlayerEvent(
    val sender: Any?,
    val event: PlayerEvent,
    val playbackState: PlaybackState = PlaybackState.UNKNOWN,
    val sourceType: SourceType = SourceType.UNKNOWN,
    val data: Bundle? = null
) {

    /**
     * This is UNKNOWN when the sender gives no state.
     */
    enum class PlaybackState {
        UNKNOWN,
        BUFFERING,
        PLAYING,
        PAUSED,
        STOPPED
    }

    /**
     * FIRST_QUARTILE to THIRD_QUARTILE line up with AIMPlayer.QUARTILE at 25, 50 and 75 percent.
     */
    enum class PlayerEvent {
        UNKNOWN,
        PLAYBACK,
        PROGRESS,
        SEEK,
        METADATA,
        COMPLETE,
        ERROR,
        TERMINAL_ERROR,
        FIRST_QUARTILE,
        SECOND_QUARTILE,
        THIRD_QUARTILE,
        PRE_ROLL_LOADING,
        PRE_ROLL_STARTED,
        PRE_ROLL_RESUMED,
        PRE_ROLL_PLAYING,
        PRE_ROLL_PAUSED,
        PRE_ROLL_STOPPED,
        PRE_ROLL_COMPLETE,
        PRE_ROLL_NO_FILL,
        CAST_DEVICES_PRESENT,
        NO_CAST_DEVICES_PRESENT,
        CAST_DEVICE_CONNECTED,
        CAST_DEVICE_DISCONNECTED
    }

    /**
     * The data is printed but the sender is not, so events from two senders look the same here.
     */
    override fun toString(): String =
        "AIMPlayerEvent(event=$event, playbackState=$playbackState, sourceType=$sourceType, data=$data)"
}
