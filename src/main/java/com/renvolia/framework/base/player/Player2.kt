/*
 * Declares the operations a player exposes for one bearer type: starting a source on a bearer,
 * transport control, speed, volume, mute, timing and buffer queries, state, and event listeners.
 */
package com.renvolia.framework.base.player

import media.PlaybackBearer
import media.MediaService
import media.MediaSource
import media.PlayerEventListener
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState

/**
 * Player
 */
interface Player2<BearerType : PlaybackBearer> {

    /**
     * startPosition defaults to 0, so callers that omit it start from position 0.
     */
    fun play(bearer: BearerType,
             source: MediaSource,
             service: MediaService,
             startPosition: Long = 0L)

    fun play()

    fun pause()

    fun stop()

    fun seekTo(to: Long)

    // playback speed
    fun getPlaybackSpeed(): Float
    fun setPlaybackSpeed(speed: Float)


    // volume...
    fun setVolume(volume: Float)
    fun getVolume(): Float

    /**
     * Nullable, so a player may report that it has no bearer.
     */
    fun getBearer(): BearerType?

    fun getDurationMs(): Long
    fun getPositionMs(): Long
    fun getStartTimeMs(): Long
    fun getBufferedDurationMs(): Long
    fun getBufferProgress(): Int
    fun getBufferedPositionMs(): Long

    // playback state
    fun getPlaybackState(): PlaybackState

    fun getAudioSessionId(): Int?

    fun setMute(mute: Boolean)

    fun cleanUp()

    /**
     * Let callers ask whether audio focus and retries are handled inside the player.
     */
    fun isHandlingAudioFocus(): Boolean
    fun isHandlingRetries(): Boolean

    /**
     * Listeners...
     */

    fun addPlayerEventListener(listener: PlayerEventListener)
    fun removePlayerEventListener(listener: PlayerEventListener)

}
