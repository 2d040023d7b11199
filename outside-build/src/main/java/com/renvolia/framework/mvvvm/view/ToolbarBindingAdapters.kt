@file:JvmName("ToolbarBindingAdapters")

package com.renvolia.framework.mvvvm.view

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.databinding.BindingAdapter
import com.renvolia.framework.mvvvm.R
import com.renvolia.framework.utils.extensions.toColor
import disposable.Disposable
import app.image.util.color
import kotlin.math.roundToInt

/**
 * Margins arrive as floats, typically dimension pixels, and are rounded to whole pixels, so 12.5
 * becomes 13; a null margin leaves the current value untouched.
 */
@BindingAdapter(requireAll = false, value = ["titleMarginEnd"])
fun AIMToolbar.setAIMToolbarTitleMarginEnd(marginEnd: Float?) {
    if (marginEnd != null) titleMarginEnd = marginEnd.roundToInt()
}

@BindingAdapter(requireAll = false, value = ["titleMarginTop"])
fun AIMToolbar.setAIMToolbarTitleMarginTop(marginTop: Float?) {
    if (marginTop != null) titleMarginTop = marginTop.roundToInt()
}

@BindingAdapter(requireAll = false, value = ["titleMarginStart"])
fun AIMToolbar.setAIMToolbarTitleMarginStart(marginStart: Float?) {
    if (marginStart != null) titleMarginStart = marginStart.roundToInt()
}

@BindingAdapter(requireAll = false, value = ["titleMarginBottom"])
fun AIMToolbar.setAIMToolbarTitleMarginBottom(marginBottom: Float?) {
    if (marginBottom != null) titleMarginBottom = marginBottom.roundToInt()
}

/**
 *
 * @param color an argb hex string
 */
@BindingAdapter(requireAll = false, value = ["titleTextColor"])
fun AIMToolbar.setAIMToolbarTitleTextColor(color: String?) {
    // A null string leaves the title color unchanged rather than clearing it.
    if (color != null) setTitleTextColor(color.toColor())
}

/**
 * @param color an argb int
 */
@BindingAdapter(requireAll = false, value = ["titleTextColor"])
fun AIMToolbar.setAIMToolbarTitleTextColor(color: Int?) {
    if (color != null) setTitleTextColor(color)
}

/**
 * Applies the particulars for a navigation icon to the toolbar
 */
@BindingAdapter(requireAll = false, value = ["navigationIcon", "navigationIconColor", "showNavigationIcon", "navigationClickListener"])
fun AIMToolbar.setToolbarNavigation(drawable: Drawable?, colorStr: String?, show: Boolean?, navigationClickListener: NavigationClickListener?) {
    // The string color is converted here so both overloads share the same logic in the Int
    // version.
    setToolbarNavigation(
            drawable,
            colorStr?.let { it.toColor() },
            show, navigationClickListener
    )
}

/**
 * Applies the particulars for a navigation icon to the toolbar
 */
@BindingAdapter(requireAll = false, value = ["navigationIcon", "navigationIconColor", "showNavigationIcon", "navigationClickListener"])
fun AIMToolbar.setToolbarNavigation(drawable: Drawable?, color: Int?, show: Boolean?, navigationClickListener: NavigationClickListener?) {
    // The click listener is set before any early return below, so it is installed even when no
    // color is given.
    setNavigationOnClickListener { dispatchNavigationClick(navigationClickListener, it) }
    // A null show counts as visible; only an explicit false hides the icon.
    if (show != false) {
        if (drawable == null) {
            // Get the home as up indicator from the theme
            setNavigationIcon(TypedValue()
                    .apply { context.theme.resolveAttribute(R.attr.homeAsUpIndicator, this, true) }
                    .resourceId)
        } else setNavigationIcon(drawable)

        // Without a color nothing further is applied
        if (color == null) return
        // The color is applied to the icon the toolbar now holds, after it was set above, so the
        // tint reaches the drawable actually shown.
        navigationIcon?.color(color)
    } else setNavigationIcon(null)
    // This is skipped when a drawable is shown without a color, because of the early return above,
    // so the listener is then never given a way to detach itself.
    navigationClickListener?.acquire(object : Disposable {
        override fun dispose() {
            setNavigationOnClickListener(null)
        }
    })
}

/**
 * Dispatches the navigation click to the listener
 */
private fun dispatchNavigationClick(listener: NavigationClickListener?, view: View) {
    listener?.onNavigationClick()
}
