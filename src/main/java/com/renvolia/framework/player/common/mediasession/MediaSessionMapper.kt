/*
 * Turns player values into MediaSession values: action bitmasks, session state codes and metadata.
 * It keeps no state, so each result depends only on its arguments.
 */
package com.renvolia.framework.player.common.mediasession

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.base.player.NotificationDetail

internal class MediaSessionMapper {

    /**
     * The search actions are part of the initial session state and of every mask that
     * getActionsForState returns.
     */
    val defaultActions: Long
        get() = PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
                PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH

    /**
     * For example, PAUSED with canPause false, hasNext true, hasPrevious true and canSkip false
     * gives the search actions plus PLAY only. The skip actions need canSkip as well as a
     * neighbour.
     */
    fun getActionsForState(
        playbackState: PlaybackState,
        canPause: Boolean,
        hasNext: Boolean,
        hasPrevious: Boolean,
        canSkip: Boolean
    ): Long {
        var action = defaultActions

        if (hasNext && canSkip) action =
            action or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        if (hasPrevious && canSkip) action =
            action or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS

        // The two branches differ in one place: when the source cannot pause, PLAYING and
        // BUFFERING also get ACTION_STOP next to ACTION_PAUSE. Every other state only gets
        // ACTION_PLAY.
        return if (canPause)
            when (playbackState) {
                PlaybackState.PLAYING,
                PlaybackState.BUFFERING ->
                    action or PlaybackStateCompat.ACTION_PAUSE
                else ->
                    action or PlaybackStateCompat.ACTION_PLAY
            }
        else
            when (playbackState) {
                PlaybackState.PLAYING,
                PlaybackState.BUFFERING ->
                    action or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_PAUSE
                else ->
                    action or PlaybackStateCompat.ACTION_PLAY
            }
    }

    /**
     * A missing title or text becomes "-". The title fills both the display title and title keys,
     * and the text fills both the subtitle and artist keys. The art URI is null when no image was
     * loaded.
     */
    fun getMediaSessionMetaData(detail: NotificationDetail, imageUri: Uri?): MediaMetadataCompat {
        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, detail.messageTitle ?: "-")
            .putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                detail.messageText ?: "-"
            )
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, detail.messageTitle ?: "-")
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, detail.messageText ?: "-")
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, imageUri?.toString())
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, detail.duration)
            .build()
        return metadata
    }

    /**
     * Any state other than these three, including unknown ones, is reported as STATE_STOPPED, and
     * that is then subject to the error guard in setPlaybackState.
     */
    fun getSessionPlaybackState(playbackState: PlaybackState): Int =
        when (playbackState) {
            PlaybackState.PLAYING -> PlaybackStateCompat.STATE_PLAYING
            PlaybackState.BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            PlaybackState.PAUSED -> PlaybackStateCompat.STATE_PAUSED
            else -> PlaybackStateCompat.STATE_STOPPED
        }

}
