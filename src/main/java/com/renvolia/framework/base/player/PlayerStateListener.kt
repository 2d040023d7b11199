/*
 * Declares callbacks that take player state: an init step, notification metadata, the playlist
 * with its current index and service, playback state with position, speed and navigation flags,
 * and listener registration.
 */
package com.renvolia.framework.base.player

import media.MediaService
import media.MediaSource
import media.PlayerEventListener
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState

/**
 * Player State Listener...
 */
interface PlayerStateListener {
    fun init()

    fun setMetaData(detail: NotificationDetail)

    fun setPlaylist(playlist: List<MediaService>, currentServiceIdx: Int, currentService: MediaService?)

    fun setPlaybackState(playbackState: PlaybackState,
                         positionMs: Long,
                         playbackSpeed: Float,
                         hasNext: Boolean,
                         hasPrevious: Boolean,
                         source: MediaSource?)

    /**
     * Listener arguments are nullable here, unlike in Player2.
     */
    fun addPlayerEventListener(listener: PlayerEventListener?)

    fun removePlayerEventListener(listener: PlayerEventListener?)
}
