/*
 * Data binding adapters for the floating action button: backgroundColor accepts a color string or
 * an Int tint, and imageColor recolors the current drawable.
 */
package com.renvolia.framework.mvvvm.view

import android.content.res.ColorStateList
import androidx.databinding.BindingAdapter
import app.image.util.colorDrawable
import com.renvolia.framework.utils.extensions.toColor

@BindingAdapter("backgroundColor")
fun AIMFloatingActionButton.setBackgroundTintList(color: String?) {

     setBackgroundTintList(color?.run { this.toColor() })
}

@BindingAdapter("imageColor")
fun AIMFloatingActionButton.setImageColor(color: Int?) {

    color?.also {

        // A null color does nothing; otherwise colorDrawable's result replaces the current
        // drawable.
        val coloredDrawable = colorDrawable(it, drawable)
        setImageDrawable(coloredDrawable)
    }
}

@BindingAdapter("backgroundColor")
fun AIMFloatingActionButton.setBackgroundTintList(color: Int?) {

    // A null color leaves the current tint untouched.
    if (color != null) backgroundTintList = ColorStateList.valueOf(color)
}
