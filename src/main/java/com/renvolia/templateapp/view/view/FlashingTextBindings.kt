/*
 * Lets layouts bind a flash attribute that starts or stops a FlashingTextView's flashing
 * animation.
 */
@file:JvmName("FlashingTextBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter

@BindingAdapter(
    value = ["flash"],
    requireAll = false
)
fun FlashingTextView.setShouldflash(flash: Boolean) {
    if (flash) startFlashing() else stopFlashing()
}
