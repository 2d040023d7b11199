@file:JvmName("AIMRadioButtonBindingAdapters")

package com.renvolia.framework.mvvvm.view

import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.databinding.BindingAdapter
import com.renvolia.framework.utils.extensions.toColor

@BindingAdapter("textColor")
fun AIMRadioButton.setTextColor(color: String?) {
    // A null string leaves the text colour as it is.
    color?.toColor()?.let { setTextColor(it) }
}

@BindingAdapter("textSizeSP")
fun AIMRadioButton.setTextSizeSP(size: Float?) {
    // The size is in sp, so it scales with the user's font size setting; a null size leaves it
    // unchanged.
    size?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
}

/**
 * The button's circle takes the checked colour when checked and the default colour otherwise; with
 * either colour missing the tint is left as it is.
 */
@BindingAdapter(requireAll = true, value = ["checkedButtonColor", "defaultButtonColor"])
fun AIMRadioButton.setButtonTintList(checkedColor: String?, defaultColor: String?) {
    val checked = checkedColor?.toColor() ?: return
    val default = defaultColor?.toColor() ?: return
    // The checked state set comes first because a ColorStateList takes the first set that matches,
    // and the empty set matches every state.
    buttonTintList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(checked, default)
    )
}
