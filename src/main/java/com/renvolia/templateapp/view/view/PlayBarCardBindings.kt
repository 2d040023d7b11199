/*
 * Binds the show attribute: true shows the expanded card, while false or null hides it.
 */
@file:JvmName("PlayBarCardBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter

@BindingAdapter(
    "show",
    requireAll = true
)
fun PlayBarExpandedCard.show(display: Boolean?) {
    if (display == true) show() else hide()
}
