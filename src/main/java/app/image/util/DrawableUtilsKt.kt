/*
 * Builds and adjusts drawables. It sets alpha from a 0–1 fraction, tints with a SRC_ATOP color
 * filter, renders any drawable to a bitmap, and wraps colors or drawables in ripple drawables. It
 * also builds a state list in which each state gets its own tinted copy of one bitmap drawable.
 * Extension functions forward to the top-level versions with the receiver as the drawable
 * argument. The state-list builder fills the list first and then reuses the single-drawable tint
 * function on each child.
 */
package app.image.util

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.SparseArray
import androidx.annotation.ColorInt
import com.renvolia.framework.utils.extensions.toColor

fun Drawable.applyAlpha(alpha: Float) = applyAlphaToDrawable(this, alpha)

/**
 * Maps a 0–1 fraction to the 0–255 alpha range, so 0.5 gives 127, and any negative value means
 * fully opaque 255.
 */
fun applyAlphaToDrawable(
    drawable: Drawable,
    alpha: Float
) = drawable.setAlpha(
    if (alpha >= 0)
        (alpha * 255).toInt()
    else
        255
)

fun Drawable.color(@ColorInt color: Int): Drawable? =
    colorDrawable(
        color,
        this
    )

fun colorDrawable(
    @ColorInt color: Int,
    drawable: Drawable?
): Drawable? {
    if (drawable == null) return null

    // mutate() gives this drawable its own state, so the filter does not tint other drawables
    // loaded from the same resource. SRC_ATOP keeps the drawable's shape and alpha while replacing
    // its colors.
    drawable.mutate().colorFilter = PorterDuffColorFilter(
        color,
        PorterDuff.Mode.SRC_ATOP
    )
    return drawable
}

fun getBitmapFromDrawable(
    drawable: Drawable
): Bitmap? {
    var bmp: Bitmap? = null
    if (drawable is BitmapDrawable) {
        // The drawable's own bitmap is returned, not a copy, so changes to it show in the
        // drawable.
        bmp = (drawable as BitmapDrawable).bitmap
    } else {
        try {
            val config: Bitmap.Config = Bitmap.Config.ARGB_8888
            bmp = if (drawable is ColorDrawable) {
                // A ColorDrawable has no intrinsic size, so a 2x2 bitmap is filled with its color
                // instead.
                Bitmap.createBitmap(
                    2,
                    2,
                    config
                )
            } else {
                // Drawables without an intrinsic size give dimensions that are not positive, so
                // createBitmap throws and the catch returns null.
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    config
                )
            }

            val canvas = Canvas(bmp!!)
            // As a side effect, the drawable keeps these bitmap-sized bounds after the call.
            drawable.setBounds(
                0,
                0,
                canvas.width,
                canvas.height
            )
            drawable.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
            bmp = null
        }
    }

    return bmp
}

fun getColorDrawableFromColor(color: String): ColorDrawable =
    getColorDrawableFromColor(color.toColor())

fun getColorRippleDrawable(
    normalColor: Int,
    pressedColor: Int,
    pressedStateOpacity: Float
): Drawable {
    // The mask limits where the ripple draws. A transparent content layer draws nothing, so a
    // white mask supplies the area; otherwise a null mask lets the content act as the mask.
    val rippleDrawable = RippleDrawable(
        getPressedColorSelector(
            normalColor,
            pressedColor
        ),
        getColorDrawableFromColor(normalColor),
        if (normalColor == Color.TRANSPARENT)
            ColorDrawable(Color.WHITE)
        else
            null
    )
    // Alpha is three times the opacity fraction in 0–255 units, so opacity 0.1 gives (3 * 0.1 *
    // 255).toInt() = 76.
    rippleDrawable.alpha = (3 * pressedStateOpacity * 255.0f).toInt()

    return rippleDrawable
}

/**
 * The single empty state set matches every state, so the ripple color is always pressedColor.
 */
fun getPressedColorSelector(
    normalColor: Int,
    pressedColor: Int
): ColorStateList = ColorStateList(
    arrayOf(
        intArrayOf()
    ),
    intArrayOf(
        pressedColor
    )
)

fun getRippleDrawable(
    normalDrawable: Drawable,
    normalColor: Int,
    pressedColor: Int,
    pressedStateOpacity: Float
): Drawable {
    val rippleDrawable = RippleDrawable(
        getPressedColorSelector(
            normalColor,
            pressedColor
        ),
        normalDrawable,
        if (normalColor == Color.TRANSPARENT)
            ColorDrawable(Color.WHITE)
        else
            null
    )
    rippleDrawable.alpha = (3 * pressedStateOpacity * 255.0f).toInt()

    return rippleDrawable
}

fun Drawable.rippleDrawable(
    normalColor: Int,
    pressedColor: Int,
    pressedStateOpacity: Float
): Drawable = getRippleDrawable(
    this,
    normalColor,
    pressedColor,
    pressedStateOpacity
)

fun Drawable.toBitmap(): Bitmap? = getBitmapFromDrawable(this)

fun Drawable.color(
    color: Int,
    states: SparseArray<Int>
): Drawable? = colorDrawable(
    color,
    states,
    this
)

/**
 * RESOURCE SHOULD BE ONLY ONE STATE.
 */
fun colorDrawable(
    defaultColor: Int,
    imageColorStates: SparseArray<Int>,
    resource: Drawable
): Drawable? {

    val drawable = StateListDrawable()

    var dr: Drawable? = null

    // Each SparseArray key is one state attribute, and each gets its own fresh mutated copy of
    // resource so that tints do not leak between states.
    for (i in 0 until imageColorStates.size()) {

        val states = intArrayOf(imageColorStates.keyAt(i))

        dr = resource.constantState?.newDrawable()?.mutate()

        drawable.addState(states, dr)
    }

    dr = resource.constantState?.newDrawable()?.mutate()

    // The empty state set matches anything, and StateListDrawable picks the first matching entry,
    // so this wildcard is added last as the fallback.
    drawable.addState(intArrayOf(), dr)

    // Tint each state's drawable, then the last (wildcard) one with the default color
    val states = drawable.constantState as DrawableContainer.DrawableContainerState
    // The children array can be longer than childCount, so the loop below stops at childCount.
    val drawableItems: Array<Drawable> = states.children as Array<Drawable>
    if (drawableItems.isEmpty()) return drawable

    for (i in 0 until states.childCount) {

        // This cast requires resource to be a BitmapDrawable; any other type throws
        // ClassCastException.
        val drawItem = drawableItems[i] as BitmapDrawable

        // Children were added in key order, so child i matches key i. For example, keys
        // pressed→red and selected→blue give the children red, blue, then the wildcard.
        if (i < imageColorStates.size()) {

            val key = imageColorStates.keyAt(i)

            val color = imageColorStates[key]

            colorDrawable(color, drawItem)

        }

    }

    val wildcardItem: BitmapDrawable = drawableItems[states.childCount - 1] as BitmapDrawable
    colorDrawable(defaultColor, wildcardItem)

    return drawable
}

fun getColorDrawableFromColor(@ColorInt color: Int): ColorDrawable = ColorDrawable(color)
