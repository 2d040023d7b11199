package com.renvolia.framework.mvvvm.view

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.databinding.BindingAdapter
import com.renvolia.framework.utils.extensions.toColor
import app.image.util.color

/**
 * Apply the state list drawables that vary when the [CheckBox] is checked or pressed
 * @param checkOnDrawable [Drawable]
 * @param checkOffDrawable [Drawable]
 * @param checkOnDrawableColor the desired argb color as a string
 * @param checkOffDrawableColor the desired argb color as a string
 */
@BindingAdapter(requireAll = false, value = ["checkOnDrawable", "checkOffDrawable", "checkOnDrawableColor", "checkOffDrawableColor"])
fun AIMCheckBox.setCheckBoxStateListDrawable(
    checkOnDrawable: Drawable?,
    checkOffDrawable: Drawable?,
    checkOnDrawableColor: String?,
    checkOffDrawableColor: String?
) {
    // Both drawables are required; with either missing, the checkbox keeps its current button
    // drawable.
    if (checkOnDrawable == null || checkOffDrawable == null) return
    setCheckBoxStateListDrawable(
        checkOnDrawable,
        checkOffDrawable,
        checkOnDrawableColor?.let { it.toColor() },
        checkOffDrawableColor?.let { it.toColor() }
    )
}

/**
 * Apply the state list drawables that vary when the [CheckBox] is checked or pressed
 * @param checkOnDrawable [Drawable]
 * @param checkOffDrawable [Drawable]
 * @param checkOnDrawableColor an argb color as an Int
 * @param checkOffDrawableColor an argb color as an Int
 */
@BindingAdapter(requireAll = false, value = ["checkOnDrawable", "checkOffDrawable", "checkOnDrawableColor", "checkOffDrawableColor"])
fun AIMCheckBox.setCheckBoxStateListDrawable(
    checkOnDrawable: Drawable?,
    checkOffDrawable: Drawable?,
    checkOnDrawableColor: Int?,
    checkOffDrawableColor: Int?
) {
    if (checkOnDrawable == null || checkOffDrawable == null) return
    // The tint is applied to the passed drawables themselves, so if they are shared, other places
    // using them also change color.
    if (checkOffDrawableColor != null) checkOffDrawable.color(checkOffDrawableColor)
    if (checkOnDrawableColor != null) checkOnDrawable.color(checkOnDrawableColor)
    setButtonDrawable(StateListDrawable().apply {
        // Pressed and checked both show the on drawable. Order matters because the first matching
        // state wins, so the empty catch-all must be added last.
        addState(intArrayOf(android.R.attr.state_pressed), checkOnDrawable)
        addState(intArrayOf(android.R.attr.state_checked), checkOnDrawable)
        addState(intArrayOf(), checkOffDrawable)
    })
}
