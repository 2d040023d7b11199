/*
 * Implements Player2 for BaseBearer with empty or constant members, so code can hold a player
 * object that has no effect. Listeners are not stored, so no playback events ever reach them, and
 * no getter reflects an earlier setter call.
 */
package com.renvolia.framework.player

import playback.BaseBearer
import media.MediaService
import media.MediaSource
import media.PlayerEventListener
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.Player2

/**
 * Player that ignores every command and always reports a stopped, empty state.
 */
class NoOpPlayer : Player2<BaseBearer> {

    override fun addPlayerEventListener(listener: PlayerEventListener) {
    }

    override fun removePlayerEventListener(listener: PlayerEventListener) {
    }

    /**
     * There is no bearer or audio session, so both are null rather than a default value.
     */
    override fun getAudioSessionId(): Int? = null

    override fun getBearer(): BaseBearer? = null

    override fun play(
        bearer: BaseBearer,
        source: MediaSource,
        service: MediaService,
        startPosition: Long
    ) {
    }

    override fun play() {
    }

    override fun pause() {
    }

    override fun seekTo(to: Long) {
    }

    /**
     * -1 marks start, position and duration as unknown; ProgressProvider.getProgressPercent maps
     * -1 to 0 percent instead of dividing by it.
     */
    override fun getStartTimeMs(): Long = -1L

    override fun getPositionMs(): Long = -1L

    override fun getDurationMs(): Long = -1L

    /**
     * Always 1f, whatever was passed to setPlaybackSpeed.
     */
    override fun getPlaybackSpeed(): Float = 1f
    override fun setPlaybackSpeed(speed: Float) {}

    override fun getPlaybackState(): AIMPlayerEvent.PlaybackState = AIMPlayerEvent.PlaybackState.STOPPED

    override fun getBufferProgress(): Int = 0

    override fun getBufferedPositionMs(): Long = 0L

    override fun getBufferedDurationMs(): Long = 0L

    /**
     * Always 0f; setVolume and setMute store nothing.
     */
    override fun getVolume(): Float = 0f
    override fun setVolume(volume: Float) {}

    override fun setMute(mute: Boolean) {
    }

    override fun stop() {
    }

    override fun cleanUp() {
    }

    /**
     * Returning false for both checks means this player takes on neither retries nor audio focus.
     */
    override fun isHandlingRetries(): Boolean = false

    override fun isHandlingAudioFocus(): Boolean = false


}
