package com.renvolia.framework.base.video

/**
 * How a video fills its view: the modes of ExoPlayer's AspectRatioFrameLayout, in its order
 * (ExoVideoView.setResizeMode).
 */
enum class ResizeMode {
    /**
     * Keep this order, which matches the modes of AspectRatioFrameLayout.
     */
    FIT,
    FIXED_WIDTH,
    FIXED_HEIGHT,
    FILL,
    ZOOM
}
