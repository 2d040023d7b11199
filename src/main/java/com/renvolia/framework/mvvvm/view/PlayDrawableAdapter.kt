package com.renvolia.framework.mvvvm.view

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import com.renvolia.framework.base.player.AIMPlayerEvent

/**
 * Binding adapters of [AIMPlayButton]; the bindings call them by this class name.
 */
object PlayDrawableAdapter {

    /**
     * The drawable is applied at once; a null one leaves the button blank while not playing.
     */
    @JvmStatic
    @BindingAdapter("playDrawable")
    fun setPlayDrawable(button: AIMPlayButton, drawable: Drawable?) = button.setPlayDrawable(drawable)

    /** A null canPause counts as unable to pause, so a playing item shows stop. */
    @JvmStatic
    @BindingAdapter(value = ["playbackState", "canPause"], requireAll = false)
    fun setPlaybackState(button: AIMPlayButton, state: AIMPlayerEvent.PlaybackState?, canPause: Boolean?) =
        button.setPlaybackState(state, canPause ?: false)
}
