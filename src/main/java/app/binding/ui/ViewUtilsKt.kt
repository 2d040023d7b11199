/*
 * Helpers for Android views: finding a view's Activity, ensuring it has an id, collecting
 * descendants of a ViewGroup by tag or by class, setting margins from data binding, and clipping a
 * view to a rounded outline. The lookups recurse depth-first through nested ViewGroups and return
 * new lists. setRoundedCorners turns null binding values into defaults and passes plain values to
 * setRoundedCornersForView.
 */
@file:JvmName("ViewUtilsKt")

package app.binding.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import app.context.CornerDimens
import com.renvolia.framework.utils.view.RoundedCornerType

/**
 * Unwraps ContextWrapper layers until an Activity appears, and returns null once it reaches a
 * context that is not a wrapper.
 */
fun View.getActivity(): Activity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * The generated id is stored on the view, so later calls return the same value.
 */
fun View.getIdAssignIfNoId(): Int {
    return if (id == View.NO_ID) {
        id = ViewCompat.generateViewId()
        id
    } else {
        id
    }
}

/**
 * With a null key it compares the plain tag, otherwise the keyed tag, using equals. Each match is
 * listed before its own matching descendants, in child order.
 */
fun ViewGroup.getViewsByTag( tag: Any, key : Int? = null): List<View> {
    val res = ArrayList<View>()
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        val childTag = if (key == null) child.tag else child.getTag(key)
        if (childTag != null && childTag == tag) {
            res.add(child)
        }
        if (child is ViewGroup) {
            val viewsForTag = child.getViewsByTag(tag, key)
            res.addAll(viewsForTag)
        }
    }
    return res
}

/**
 * A child's descendants are added before the child itself. The final filterNotNull returns a new
 * list with no null entries.
 */
fun <T : View> ViewGroup.getViewsByType(tClass : Class<T>): List<T?> {
    val res = ArrayList<T?>()
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is ViewGroup) {
            val viewsForType : List<T?> = child.getViewsByType(tClass)
            res.addAll(viewsForType)
        }
        if (tClass.isInstance(child)) {
            res.add(tClass.cast(child))
        }
    }
    return res.filterNotNull()
}


@BindingAdapter("android:layout_marginEnd")
fun setLayoutMarginEnd(view: View, dimen: Float) {
    // The view's layout params must already be MarginLayoutParams, or this cast throws. The float
    // is truncated, so 12.7 becomes 12 pixels.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.marginEnd = dimen.toInt()
    // Reassigning the params makes the view request a new layout, so the margin takes effect.
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_marginStart")
fun setLayoutMarginStart(view: View, dimen: Float) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.marginStart = dimen.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("setRoundedCorners", "roundedCornerRadius", "roundedCornerType", "setBorderColor", requireAll = false)
fun View.setRoundedCorners(
    setCornerRadius: Boolean? = true,
    cornerRadiusDP: Float? = this.context.resources.getDimension(CornerDimens.default_corner_radius) / this.context.resources.displayMetrics.density,
    roundedCornerType: RoundedCornerType? = RoundedCornerType.ALL_CORNERS,
    @ColorInt borderColor: Int? = null
) {
    // Data binding passes null for attributes left unset, so null counts as enabled here. The
    // radius and type fall back to the same defaults as the parameters.
    if (setCornerRadius == null || setCornerRadius) {
        setRoundedCornersForView(
            this,
            cornerRadiusDP ?: (this.context.resources.getDimension(CornerDimens.default_corner_radius) / this.context.resources.displayMetrics.density),
            roundedCornerType ?: RoundedCornerType.ALL_CORNERS,
            borderColor
        )
    }
}

fun setRoundedCornersForView(
    view: View,
    cornerRadiusDP: Float,
    roundedCornerType: RoundedCornerType = RoundedCornerType.ALL_CORNERS,
    borderColor: Int? = null
) {
    val displayMetrics = view.context?.resources?.displayMetrics
    // Multiplies dp by the screen density, so 8dp at density 3 gives 24. The default radius was
    // divided by density earlier, so it comes back to its dimension value.
    val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDP, displayMetrics)
    val cornerRadiusPixel = pixels.toInt()
    // Width and height are read each time the outline is requested, so the shape follows later
    // size changes.
    val viewOutlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            when (roundedCornerType) {
                RoundedCornerType.ALL_CORNERS -> {
                    outline.setRoundRect(0, 0, width, height, cornerRadiusPixel.toFloat())
                }
                RoundedCornerType.TOP_CORNERS -> {
                    // Extend the outline below the view so only the top corners are visibly rounded
                    outline.setRoundRect(0, 0, width, height + cornerRadiusPixel, cornerRadiusPixel.toFloat())
                }
                RoundedCornerType.BOTTOM_CORNERS -> {
                    // Extend the outline above the view so only the bottom corners are visibly rounded
                    outline.setRoundRect(0, 0 - cornerRadiusPixel, width, height, cornerRadiusPixel.toFloat())
                }
            }
        }
    }
    view.outlineProvider = viewOutlineProvider
    view.clipToOutline = true
    if (borderColor != null) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // The stroke is 2 pixels wide. The corner radius matches the outline so the border follows
        // the clipped edge, and the drawable replaces any existing foreground.
        drawable.setStroke(2, borderColor)
        drawable.cornerRadius = cornerRadiusPixel.toFloat()
        view.foreground = drawable
    }
}
