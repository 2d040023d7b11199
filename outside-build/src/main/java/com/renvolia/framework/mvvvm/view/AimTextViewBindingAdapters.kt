@file:JvmName("AimTextViewBindingAdapters")

package com.renvolia.framework.mvvvm.view

import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.databinding.BindingAdapter
import com.renvolia.framework.utils.extensions.toColor

@BindingAdapter(requireAll = true, value = ["textSizeSP"])
fun AimTextView.setTextSizeSP(size: Float?) {
    // A null size becomes 0 sp rather than keeping the current size.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size ?: 0.0F)
}

/**
 * The pressed state comes first because the empty state set matches every state and must be last.
 */
@BindingAdapter(requireAll = true, value = ["selectedTextColor", "defaultTextColor"])
fun AimTextView.setTextColorSelector(selectedTextColor: Int?, defaultTextColor: Int?) {
    if (selectedTextColor == null || defaultTextColor == null) return
    setTextColor(ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
        intArrayOf(selectedTextColor, defaultTextColor)
    ))
}

@BindingAdapter(requireAll = true, value = ["selectedTextColor", "defaultTextColor"])
fun AimTextView.setTextColorSelector(selectedTextColor: String?, defaultTextColor: String?) {
    setTextColorSelector(
        selectedTextColor?.let {
            it.toColor()
        },
        defaultTextColor?.let {
            it.toColor()
        }
    )
}
