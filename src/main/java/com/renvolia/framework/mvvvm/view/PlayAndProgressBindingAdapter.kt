package com.renvolia.framework.mvvvm.view

import androidx.databinding.BindingAdapter
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.utils.extensions.toColor

/**
 * Binding adapters of [AIMPlayAndProgressButton]; the bindings call them by this class name.
 */
object PlayAndProgressBindingAdapter {

    /**
     * canSeek counts as able to pause: a seekable item resumes where it stopped.
     */
    @JvmStatic
    @BindingAdapter(value = ["playbackState", "canPause", "canSeek"], requireAll = false)
    fun setPlaybackState(
        button: AIMPlayAndProgressButton,
        state: AIMPlayerEvent.PlaybackState?,
        canPause: Boolean,
        canSeek: Boolean
    ) {
        // With requireAll = false a missing attribute arrives as false, so setting only canSeek is
        // enough to show pause.
        button.setPlaybackState(state, canPause || canSeek)
    }

    /** An argb hex string; null or empty leaves the colour as it is. */
    @JvmStatic
    @BindingAdapter("color")
    fun setColor(button: AIMPlayAndProgressButton, color: String?) {
        if (color.isNullOrEmpty()) return
        button.setProgressColor(color.toColor())
    }

    /**
     * Overload for colours given as ints; null leaves the progress colour as it is.
     */
    @JvmStatic
    @BindingAdapter("color")
    fun setColor(button: AIMPlayAndProgressButton, color: Int?) {
        color?.let { button.setProgressColor(it) }
    }

    /**
     * Play, pause and stop each take their own tint, so the three icons can differ.
     */
    @JvmStatic
    @BindingAdapter("playDrawableColor")
    fun setPlayDrawableColor(button: AIMPlayAndProgressButton, color: Int) = button.setPlayDrawableColor(color)

    @JvmStatic
    @BindingAdapter("pauseDrawableColor")
    fun setPauseDrawableColor(button: AIMPlayAndProgressButton, color: Int) = button.setPauseDrawableColor(color)

    @JvmStatic
    @BindingAdapter("stopDrawableColor")
    fun setStopDrawableColor(button: AIMPlayAndProgressButton, color: Int) = button.setStopDrawableColor(color)

    /**
     * Any of the three may be left out; it then arrives as null.
     */
    @JvmStatic
    @BindingAdapter(value = ["playContentDescription", "pauseContentDescription", "stopContentDescription"], requireAll = false)
    fun setContentDescription(button: AIMPlayAndProgressButton, play: String?, pause: String?, stop: String?) {
        button.setContentDescriptions(play, pause, stop)
    }
}
