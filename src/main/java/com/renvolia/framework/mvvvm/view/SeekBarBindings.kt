package com.renvolia.framework.mvvvm.view

import android.widget.SeekBar
import androidx.databinding.BindingAdapter

/**
 * Binding adapter that passes a user's drag of an [AIMSeekBar] to its [AIMSeekBar.SeekProgressListener]:
 * the start of the drag, then the progress where the user lets go.
 */
object SeekBarBindings {

    @JvmStatic
    @BindingAdapter("seekProgressListener")
    fun setOnSeekBarChangeListener(seekBar: AIMSeekBar, listener: AIMSeekBar.SeekProgressListener?) {
        if (listener == null) {
            // A null listener removes the one set before, so an old listener stops getting drags.
            seekBar.setOnSeekBarChangeListener(null)
            return
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress changed by code or during the drag is not passed on; the listener hears
            // only where the drag ends.
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(bar: SeekBar) {
                listener.onUserStartChangedSeekProgress()
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                listener.onUserChangedSeekProgress(bar.progress)
            }
        })
    }
}
