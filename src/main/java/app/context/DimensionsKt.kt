/*
 * Extension properties that convert between pixels and dp using the system display metrics,
 * rounding to the nearest Int.
 */
package app.context

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Divides by the display density. For example, 90 px at density 3.0 gives 30 dp.
 */
val Number.pxToDp: Int
    get() = (
            this.toFloat() / Resources.getSystem().displayMetrics.density
            ).roundToInt()

/**
 * Converts DP to PX
 *
 * @receiver Number
 * @return Int
 */
val Number.dpToPx: Int
    get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
    ).roundToInt()
