/*
 * Holds the settings for a video player. It passes the shared values to PlayerConfig, then
 * overrides those same properties with fields of its own. It also adds video-only options for
 * picture-in-picture, resizing, stream selection, playlist interception, URL transformation and
 * skipping. Omitted arguments fall back to defaults, such as seek steps of 10000 each, full screen
 * on and its button off. The companion holds a ready-made instance built with a VideoViewProvider.
 */
package com.renvolia.framework.videoplayer

import app.image.ImageRequestFactory

import com.renvolia.framework.videoplayer.exo.VideoViewProvider

import media.MediaURLTransformer
import media.PlaylistInterceptor
import media.SkipPolicy

import player.PlayerConfig
import player.PlayerViewProvider

import android.app.PictureInPictureParams

import com.renvolia.framework.base.analytics.AnalyticsTracker
import com.renvolia.framework.base.video.ResizeMode
import com.renvolia.framework.player.common.DefaultSkipPolicy
import com.renvolia.framework.player.common.DefaultStreamSelectionListener
import com.renvolia.framework.player.common.StreamSelectionListener

class VideoPlayerConfig(

    videoPlayerViewProvider: PlayerViewProvider<*>,

    analytics: AnalyticsTracker? = null,

    seekForwardIntervalMs: Long = 10000L,
    seekBackwardIntervalMs: Long = 10000L,

    imageRequestFactory: ImageRequestFactory? = null,

    exitButtonEnabled: Boolean = false,
    pipButtonEnabled: Boolean = false,

    isFullScreen: Boolean = true,
    fullScreenButtonEnabled: Boolean = false,

    controllerEnabled: Boolean = true,

    pipParams: PictureInPictureParams? = null,

    resizeMode: ResizeMode = ResizeMode.FIT,

    ipStreamSelectionBehaviour: StreamSelectionListener = DefaultStreamSelectionListener(),
    playlistInterceptor: PlaylistInterceptor? = null,
    var mediaURLTransformer: MediaURLTransformer? = null,
    val adjustForOverscan: Boolean = false,
    var skipBehaviour: SkipPolicy = DefaultSkipPolicy()

) : PlayerConfig(
    videoPlayerViewProvider,
    analytics,
    seekForwardIntervalMs,
    seekBackwardIntervalMs,
    imageRequestFactory,
) {

    /**
     * Reads and writes go to this class's own field, initialised from the same argument that
     * PlayerConfig's constructor receives; the other overrides below work the same way.
     */
    override var analytics: AnalyticsTracker? = analytics

    /**
     * A val, so unlike the other overrides it cannot be swapped after construction.
     */
    override val videoPlayerViewProvider = videoPlayerViewProvider

    override var seekForwardIntervalMs = seekForwardIntervalMs

    override var seekBackwardIntervalMs = seekBackwardIntervalMs

    override var imageRequestFactory = imageRequestFactory

    override var exitButtonEnabled = exitButtonEnabled

    override var pipButtonEnabled = pipButtonEnabled

    override var isFullScreen: Boolean = isFullScreen

    override var fullScreenButtonEnabled = fullScreenButtonEnabled

    override var controllerEnabled: Boolean = controllerEnabled

    override var pipParams: PictureInPictureParams? = pipParams

    override var resizeMode: ResizeMode = resizeMode

    /**
     * Plain vals rather than overrides, so they are reachable only through a VideoPlayerConfig
     * reference.
     */
    val ipStreamSelectionBehaviour = ipStreamSelectionBehaviour

    val playlistInterceptor = playlistInterceptor

    companion object {
        /**
         * One shared instance, created when the companion is first used; since most of its
         * properties are var, changing it affects every caller that reads defaultConfig.
         */
        val defaultConfig = VideoPlayerConfig(
            videoPlayerViewProvider = VideoViewProvider()
        )
    }
}
