/*
 * Binds the "flip" attribute to flipCard and skips a null value.
 */
@file:JvmName("CardFlipBindingsKt")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter

@BindingAdapter(
    requireAll = false,
    value = ["flip"]
)
fun CardFlipper.flip(
    flip: Boolean?
) {
    flip?.let { flipCard(it) }
}
