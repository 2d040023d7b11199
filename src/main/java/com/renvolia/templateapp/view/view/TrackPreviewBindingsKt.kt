/*
 * Binding adapters forward strings, playback state, progress and progress color to a
 * TrackPreviewView. Null strings and null Int colors are skipped, a null state becomes UNKNOWN,
 * and a String color is converted with toColor.
 */
@file:JvmName("TrackPreviewBindingsKt")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.core.languages.Languages

@BindingAdapter("strings")
fun TrackPreviewView.setStrings(strings: Languages.Language.Strings?) {
    strings?.let { setStrings(it) }
        ?: return
}

@BindingAdapter("playbackState")
fun TrackPreviewView.setPlaybackState(newValue: AIMPlayerEvent.PlaybackState?) {
    setPlaybackState(newValue ?: AIMPlayerEvent.PlaybackState.UNKNOWN)
}

@BindingAdapter("progress")
fun TrackPreviewView.setProgress(newValue: Int) {
    setProgress(newValue)
}

@BindingAdapter("progressColor")
fun TrackPreviewView.setProgressColor(color: String?) {
    setProgressColor(color?.toColor())
}

/**
 * Int overload of the same attribute; data binding picks between the two by the type of the bound
 * expression.
 */
@BindingAdapter("progressColor")
fun TrackPreviewView.setProgressColor(color: Int?) {
    color?.let { setProgressColor(it) }
}
