@file:JvmName("DrawableExtensions")

package com.renvolia.framework.utils.extensions

import android.widget.ImageView

/**
 * Tints the image this view shows with [color]; the drawable is mutated first so other views
 * sharing it keep their colour. A null colour leaves the image as it is.
 */
fun ImageView.setDrawableColor(color: Int?) {
    if (color == null) return
    // With no drawable set there is nothing to tint, and a drawable set later is not tinted.
    drawable?.mutate()?.setTint(color)
}
