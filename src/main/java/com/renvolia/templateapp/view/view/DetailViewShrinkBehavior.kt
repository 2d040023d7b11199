/*
 * Shrinks and lifts a view as the AppBarLayout it depends on collapses. The app bar's first
 * reported bottom becomes the baseline. Each later change turns the collapsed distance into a
 * fifth-power scale and half that distance as upward translation.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.pow

class DetailViewShrinkBehavior<T : View> : CoordinatorLayout.Behavior<T> {

    /**
     * Set once per behavior instance and never reset, so the first bottom seen counts as fully
     * expanded.
     */
    private var baseline: Int? = null

    constructor()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: T, dependency: View) =
        (dependency is AppBarLayout)

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: T, dependency: View): Boolean {
        if (dependency is AppBarLayout) {
            if (baseline == null) {
                baseline = dependency.bottom
            }
            val viewHeight = baseline?.toFloat() ?: 1f
            val bottom = viewHeight - dependency.bottom.toFloat()
            // For example, with baseline 400 and the app bar's bottom at 360, bottom is 40 and
            // scale is 0.9^5, about 0.59. At bottom 200, scale is 0.5^5, about 0.03, which becomes
            // 0 below.
            var scale = (1 - (bottom / viewHeight)).toDouble().pow(5).toFloat()
            // The scale goes above 1 when the app bar's bottom moves below the baseline and bottom
            // turns negative.
            if (scale > 1f) scale = 1f
            // Scales under 0.25 snap to 0, which happens past roughly 24% collapse, so the view
            // vanishes instead of lingering tiny.
            if (scale < 0.25f) scale = 0f

            child.scaleX = scale
            child.scaleY = scale
            child.translationY = -(bottom / 2f)
        }
        // False tells CoordinatorLayout that the child's size and position were not changed, since
        // only transforms were applied.
        return false
    }
}
