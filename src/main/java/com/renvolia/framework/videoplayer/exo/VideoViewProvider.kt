package com.renvolia.framework.videoplayer.exo

import android.content.Context
import app.exo.video.ExoVideoView
import app.videoplayer.PlayerConfig
import player.BasePlayerView
import player.PlayerViewProvider

/**
 * The ExoPlayer video views of the video player: each video view is handed an [ExoVideoView] with
 * the controls, picture-in-picture and resize mode that its config asks for.
 */
class VideoViewProvider : PlayerViewProvider<PlayerConfig>() {

    override var config: PlayerConfig = PlayerConfig.defaultConfig

    /**
     * The config passed in, not the provider's config property, sets up each view, so views can be
     * configured differently.
     */
    override fun getVideoViewFor(context: Context, config: player.PlayerConfig): BasePlayerView =
        ExoVideoView(context).apply {
            enableController(config.controllerEnabled)
            enableExitButton(config.exitButtonEnabled)
            enableFullScreenButton(config.fullScreenButtonEnabled)
            enablePipButton(config.pipButtonEnabled)
            setPipParams(config.pipParams)
            setResizeMode(config.resizeMode)
        }

    /**
     * Each view is handed over as soon as it is built and none is kept, so there is nothing to
     * release.
     */
    override fun clearDown() {
    }
}
