/*
 * Data-binding adapters that set an AimButton's text colour, its text size in SP, and a text
 * colour selector that switches between a pressed and a default colour. Colours can be given as
 * Int values or as strings converted with toColor, and the String selector overload converts both
 * colours and passes them to the Int overload.
 */
@file:JvmName("AimButtonBindingAdapters")

package com.renvolia.framework.mvvvm.view

import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.databinding.BindingAdapter
import com.renvolia.framework.utils.extensions.toColor

@BindingAdapter(requireAll = true, value = ["textColor"])
fun AimButton.setTextColor(color: String?) {
    if (color != null) setTextColor(color.toColor())
}

@BindingAdapter(requireAll = true, value = ["textColor"])
fun AimButton.setTextColor(color: Int?) {
    if (color != null) setTextColor(color)
}

@BindingAdapter(requireAll = true, value = ["textSizeSP"])
fun AimButton.setTextSizeSP(size: Float?) {
    // A null size is not skipped: it sets the text size to 0 SP.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size ?: 0.0F)
}

@BindingAdapter(requireAll = true, value = ["selectedTextColor", "defaultTextColor"])
fun AimButton.setTextColorSelector(selectedTextColor: Int?, defaultTextColor: Int?) {
    if (selectedTextColor == null || defaultTextColor == null) return
    // ColorStateList uses the first state set that matches, so the pressed set comes first and the
    // empty set catches every other state with the default colour.
    setTextColor(ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
        intArrayOf(selectedTextColor, defaultTextColor)
    ))
}

@BindingAdapter(requireAll = true, value = ["selectedTextColor", "defaultTextColor"])
fun AimButton.setTextColorSelector(selectedTextColor: String?, defaultTextColor: String?) {
    setTextColorSelector(
        selectedTextColor?.let {
            it.toColor()
        },
        defaultTextColor?.let {
            it.toColor()
        }
    )
}
