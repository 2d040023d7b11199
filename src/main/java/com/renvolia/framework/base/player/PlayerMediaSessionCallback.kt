/*
 * Extends MediaSessionCompat.Callback into an abstract wrapper around a media session. It is set
 * up with a Context, then holds the session's state, queue, token and controller, and handles
 * transport and seek commands, errors, metadata, a pending media id and the switch between local
 * and remote playback.
 */
package com.renvolia.framework.base.player

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.VolumeProviderCompat
import app.image.ImageRequestFactory
import media.MediaSource

abstract class PlayerMediaSessionCallback : MediaSessionCompat.Callback() {

    abstract fun initMediaSessions(context: Context)

    abstract var mediaSessionCustomActionProvider: CustomActionProvider
    abstract val playbackState: PlaybackStateCompat
    /**
     * queue, sessionToken and controller are nullable, so callers must handle a session that has
     * none of them.
     */
    abstract val queue: MutableList<MediaSessionCompat.QueueItem>?
    abstract val sessionToken: MediaSessionCompat.Token?
    abstract val controller: MediaControllerCompat?

    // transport controls
    abstract fun play()
    abstract fun pause()
    abstract fun stop()
    abstract fun skipToNext()
    abstract fun skipToPrevious()

    // seeking
    abstract fun fastForward()
    abstract fun rewind()

    // media session playback...
    abstract fun setMediaSessionPlaybackState(playbackState: AIMPlayerEvent.PlaybackState,
                                              positionMs: Long,
                                              playbackSpeed: Float = 1.0f,
                                              hasNext: Boolean = false,
                                              hasPrevious: Boolean = false,
                                              canSkip: Boolean = true,
                                              sourceType: MediaSource? = null)

    /**
     * Takes a NotificationDetail and a nullable ImageRequestFactory, so metadata can be set with
     * no image loader.
     */
    abstract fun setMediaSessionMetaData(context: Context,
                                         imageRequestFactory: ImageRequestFactory?,
                                         detail: NotificationDetail)

    /**
     * Both error kinds carry the position and speed as well as the code and message. Only the
     * fatal kind has a matching clear.
     */
    abstract fun setFatalError(errorCode: Int, errorMessage: String?, positionMs: Long, playbackSpeed: Float)
    abstract fun setNonFatalError(errorCode: Int, errorMessage: String?, positionMs: Long, playbackSpeed: Float)
    abstract fun clearFatalError()
    abstract fun setMediaSessionCallback(mediaSessionCallback: MediaSessionCompat.Callback?)
    abstract fun setActive(player: PlayerController?)
    abstract fun setInactive(player: PlayerController?)
    /**
     * Read-only here. It is changed only through setPendingPlayFromMediaId and
     * clearPendingPlayFromMediaId.
     */
    abstract val pendingPlayFromMediaId: String?
    abstract fun setPendingPlayFromMediaId(mediaId: String?)
    abstract fun clearPendingPlayFromMediaId()
    abstract fun setMetadata(metaData: MediaMetadataCompat)
    abstract fun setPlaybackState(state: PlaybackStateCompat)
    abstract fun setQueue(queueItems: MutableList<MediaSessionCompat.QueueItem>?)
    /**
     * The remote switch takes a VolumeProviderCompat for volume, while the local switch takes
     * none.
     */
    abstract fun setPlaybackToRemote(volumeProvider: VolumeProviderCompat)
    abstract fun setPlaybackToLocal()

    companion object {
        // Both names start with a dot and hold no package. DefaultCustomActionProvider uses them
        // as custom action ids.
        const val AIM_ACTION_FAST_FORWARD: String = ".action.AIM_FAST_FORWARD"
        const val AIM_ACTION_REWIND: String = ".action.AIM_REWIND"
    }
}
