/*
 * Declares the video player contract on top of ServicePlayer by re-listing every inherited member
 * it keeps. Each member marked override without a body is abstract here, so an implementing class
 * must supply it even if ServicePlayer has a default. Members whose body calls super, or whose
 * getter returns super's value, keep ServicePlayer's implementation. No new member is added: every
 * declaration, fullScreen included, overrides one from ServicePlayer.
 */
package com.renvolia.framework.videoplayer

import playback.BaseBearer
import media.MediaService
import media.MediaSource
import media.PlaybackPosition
import media.PlayerEventListener
import media.ProgressProvider2
import media.ServiceChangeListener

import player.ServicePlayer

import androidx.mediarouter.app.MediaRouteButton

import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.NotificationDetail

/**
 * Because every member carries override, a renamed member or changed signature in ServicePlayer
 * stops this interface compiling until the matching line here is updated.
 */
interface VideoPlayer : ServicePlayer {


    // audio routing
    override fun startRemoteRouteDiscovery()
    override fun addMediaRouterButton(mediaRouteButton: MediaRouteButton)


    // player
    override val playbackState: AIMPlayerEvent.PlaybackState
    override val playbackSpeed: Float
    override val positionMs: Long
    override val durationMs: Long
    override val bufferedPositionMs: Long
    override val bufferProgress: Int
    override val progress: Int
    override val progressProvider: ProgressProvider2
    override val startTimeMs: Long
    override val bufferedDurationMs: Long
    override val volume: Float
    override val audioSessionId: Int?
    override val audioRoute: String

    override fun isRemoteRouteAvailable(): Boolean

    override fun getStartPositionForService(mediaService: MediaService): Long

    /**
     * The init overloads mirror the first and third play overloads: one takes a single service
     * with an explicit source, the other a list plus an index into it.
     */
    override fun init(mediaService: MediaService, mediaSource: MediaSource)
    override fun init(serviceList: List<MediaService>, serviceIndex: Int)

    override fun play(mediaService: MediaService, mediaSource: MediaSource)
    override fun play(mediaService: MediaService)
    override fun play(serviceList: List<MediaService>, serviceIndex: Int)

    override fun persistCurrentPlaybackPosition(position: Long)
    /**
     * The first parameter is typed PlaybackPosition, not MediaService, whatever its name says.
     */
    override fun persistPlaybackPosition(mediaService: PlaybackPosition, position: Long)

    override fun play()
    override fun pause()
    override fun stop()
    override fun clearDown()
    override fun seekForward()
    override fun seekBackward()
    override fun seekTo(position: Long)

    override fun addPlayerEventListener(playerEventListener: PlayerEventListener)
    override fun removePlayerEventListener(playerEventListener: PlayerEventListener)

    /**
     * Given a body that calls super, so implementations inherit ServicePlayer's default; dropping
     * the body would make it abstract and force every implementer to write it.
     */
    override fun addServiceChangeListener(listener: ServiceChangeListener) =
        super.addServiceChangeListener(listener)

    override fun removeServiceChangeListener(listener: ServiceChangeListener) =
        super.removeServiceChangeListener(listener)

    override fun disconnectRemote() =
        super.disconnectRemote()

    // service player
    override val currentService: MediaService?

    override val lastKnownService: MediaService?
        get() = super.lastKnownService

    /**
     * Like currentService, these are nullable, so readers must handle null.
     */
    override val currentSource: MediaSource?
    override val currentBearer: BaseBearer?
    override val serviceList: List<MediaService>?

    override fun hasNext(): Boolean
    override fun skipForward()
    override fun hasPrevious(): Boolean
    override fun skipBackward()

    override fun setMute(muted: Boolean)
    /**
     * Same super delegation as the listener methods above, so both notification methods and the
     * notificationDetail getter come from ServicePlayer.
     */
    override fun setDefaultNotification(notificationDetail: NotificationDetail?) =
        super.setDefaultNotification(notificationDetail)

    override fun updateNotification(detail: NotificationDetail) =
        super.updateNotification(detail)

    override fun showController()
    override fun hideController()
    override fun updateControls()

    override val notificationDetail: NotificationDetail?
        get() = super.notificationDetail

    // video player
    override var fullScreen: Boolean
}
