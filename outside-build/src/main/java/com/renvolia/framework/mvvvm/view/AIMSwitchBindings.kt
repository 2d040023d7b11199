package com.renvolia.framework.mvvvm.view

import androidx.databinding.BindingAdapter
import app.image.util.color

@BindingAdapter(value = ["thumbColor"], requireAll = true)
fun AIMSwitch.setThumbColor(color: Int?) {
    color?.let {
        // A null colour leaves the current thumb colour unchanged.
        thumbDrawable.color(it)
    }
}

@BindingAdapter(value = ["trackColor"], requireAll = true)
fun AIMSwitch.setTrackColor(color: Int?) {
    color?.let {
        // A null colour leaves the current track colour unchanged.
        trackDrawable.color(it)
    }
}
