/*
 * Data-binding adapters that let layout XML set a view's tag, background (solid with border,
 * ripple, tint, vertical gradient or plain colour), its pixel width and height, and a text colour.
 * Colour attributes have String and Int overloads under the same names, so a binding expression of
 * either type resolves. String values go through toColor before use. Where an attribute value is
 * null, the adapter returns early and the view keeps its current state. setFullScreen is not an
 * adapter and is called directly on an Activity to hide the system bars.
 */
package com.renvolia.framework.mvvvm

import android.app.Activity
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.image.util.color
import app.image.util.rippleDrawable
import kotlin.math.roundToInt
import com.renvolia.framework.utils.extensions.toColor

/**
 * Stores the value under the R.id.aim_tag key, so the view's plain tag set by setTag(Object) is
 * left alone.
 */
@BindingAdapter("aimViewTag")
fun View.setAIMTag(tag: String?) = this.setTag(R.id.aim_tag, tag)

@BindingAdapter(value = ["backgroundColor", "borderColor", "borderWidth"], requireAll = true)
fun View.setBackgroundColorWithBorder(backgroundColor: String?, borderColor: String?, borderWidth: Int?) {
	// requireAll means all three attributes must be bound, and any of them being null leaves the
	// background unchanged.
	backgroundColor ?: return
	borderColor ?: return
	borderWidth ?: return

	setBackgroundColorWithBorder(backgroundColor.toColor(), borderColor.toColor(), borderWidth)
}

@BindingAdapter(value = ["backgroundColor", "borderColor", "borderWidth"], requireAll = true)
fun View.setBackgroundColorWithBorder(@ColorInt backgroundColor: Int?, @ColorInt borderColor: Int?, borderWidth: Int?) {
	backgroundColor ?: return
	borderColor ?: return
	borderWidth ?: return

	// Replaces the whole background with a rectangle filled with the colour and outlined by a
	// stroke whose width is in pixels.
	background = GradientDrawable().apply {
		this@apply.setColor(backgroundColor)
		setStroke(borderWidth, borderColor)
	}
}

@BindingAdapter(value = ["rippleDrawableColorDefault", "rippleDrawableColorSelected", "rippleDrawableAlpha"], requireAll = true)
fun View.setBackgroundRippleDrawableColor(@ColorInt rippleDrawableColorDefault: Int?,
                                          @ColorInt rippleDrawableColorSelected: Int?,
                                          rippleDrawableAlpha: Float?) {
	rippleDrawableColorDefault ?: return
	rippleDrawableColorSelected ?: return
	rippleDrawableAlpha ?: return

	// A view without a background keeps a null background, because the safe call yields null and
	// no ripple is built.
	background = background?.rippleDrawable(rippleDrawableColorDefault, rippleDrawableColorSelected, rippleDrawableAlpha)
}

@BindingAdapter(value = ["rippleDrawableColorDefault", "rippleDrawableColorSelected", "rippleDrawableAlpha"], requireAll = true)
fun View.setBackgroundRippleDrawableColor(rippleDrawableColorDefault: String?,
                                          rippleDrawableColorSelected: String?,
                                          rippleDrawableAlpha: Float?) {
	rippleDrawableColorDefault ?: return
	rippleDrawableColorSelected ?: return
	rippleDrawableAlpha ?: return

	background = background?.rippleDrawable(rippleDrawableColorDefault.toColor(), rippleDrawableColorSelected.toColor(), rippleDrawableAlpha)
}

@BindingAdapter(value = ["backgroundDrawableTint"], requireAll = false)
fun View.setBackgroundDrawableTint(color: String?) {
	// A null colour string returns before conversion; otherwise the String is converted and passed
	// to the Int overload below.
	setBackgroundDrawableTint(color?.toColor() ?: return)
}

@BindingAdapter(value = ["backgroundDrawableTint"], requireAll = false)
fun View.setBackgroundDrawableTint(color: Int?) {
	color ?: return
	background.color(color)
}

@BindingAdapter(value = ["backgroundGradientLinear"], requireAll = false)
fun View.setBackgroundGradientLinear(colors: IntArray?) {
	colors ?: return
	// The gradient runs top to bottom and is rebuilt in resize whenever the bounds change; with
	// null positions the colours are spread evenly, so three colours on a 200 px view sit at 0,
	// 100 and 200.
	background = PaintDrawable().apply {
		shape = RectShape()
		shaderFactory = object : ShapeDrawable.ShaderFactory() {
			override fun resize(width: Int, height: Int): Shader {
				return LinearGradient(
					0f, 0f,
					0f, height.toFloat(),
					colors, null, Shader.TileMode.REPEAT
				)
			}
		}
	}
}

@BindingAdapter(value = ["backgroundColor"], requireAll = false)
fun View.setBackgroundColor(color: String?) {
	// The converted Int goes to the platform View.setBackgroundColor member, because a member
	// function wins over this extension.
	setBackgroundColor(color?.toColor() ?: return)
}

fun Activity.setFullScreen() {
	// API 30 and later use WindowInsetsController, while older releases fall back to the
	// deprecated systemUiVisibility flags.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
		// Tell the window that we want to handle fitting system windows ourselves
		window.setDecorFitsSystemWindows(false)

		// insetsController can be null, in which case both calls are skipped and the bars stay
		// visible.
		with(window.insetsController) {
			// Request that the status bar and navigation bars should be hidden
			this?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
			// Specify that the user has to do a gesture to "swipe" the bars back into view
			this?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
		}

	} else {
		@Suppress("DEPRECATION")
		// Set constants so that BOTH status bar and navigation bar will be hidden,
		// and set it so layout doesn't move when hiding/showing
		window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			// (Optional) Remove the following flag to show only status bar
			or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
			or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
			)
	}
}

@BindingAdapter(value = ["layout_width"], requireAll = true)
fun View.setLayoutWidth(width: Float) {
	// Needs existing layoutParams; assigning them back requests a new layout, and the width is
	// rounded, so 12.5f becomes 13 px.
	this.layoutParams = this.layoutParams.apply {
		this.width = width.roundToInt()
	}
}

@BindingAdapter(value = ["layout_height"], requireAll = true)
fun View.setLayoutHeight(height: Float) {
	this.layoutParams = this.layoutParams.apply {
		this.height = height.roundToInt()
	}
}

@BindingAdapter(value = ["textColor"], requireAll = false)
fun AppCompatTextView.setTextColor(color: String?) {
	// The converted colour goes to the member TextView.setTextColor(Int), and a null string leaves
	// the text colour unchanged.
	setTextColor(color?.toColor() ?: return)
}
