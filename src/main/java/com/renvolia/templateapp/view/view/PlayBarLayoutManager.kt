package com.renvolia.templateapp.view.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Layout manager that scales horizontal items down the further they are from the centre of the view
 */
class PlayBarLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    // how much we want to zoom out from the item being focused on
    private val scaleReduction = 0.15f

    // how far away from the focused view the scaling will be applied
    // 1.0f = from the centre to the edge of the recycler view
    private val falloffFraction = 0.9f

    /**
     * Children are rescaled after every layout pass, so items keep their scale after data or size
     * changes, not only after a scroll.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        if (orientation == HORIZONTAL) {
            val center = width / 2f
            val falloff = center * falloffFraction
            val multi = 1f - scaleReduction
            for (i in 0 until childCount) {
                getChildAt(i)?.apply {
                    val dist =
                        abs(center - (getDecoratedRight(this) + getDecoratedLeft(this)) / 2f)
                    // Linear interpolation from 1 at the centre to 0.85 at falloff or beyond. For
                    // a 1000px wide view: center 500, falloff 450, so a child centred 225px away
                    // gets 1 - 0.15 * 0.5 = 0.925.
                    val scale = 1f + (multi - 1f) * (dist.coerceAtMost(falloff) - 0f) / (falloff - 0f)
                    // With zero width, falloff is 0 and 0/0 gives NaN, so the existing scale is
                    // kept instead of being set to NaN.
                    if (!scale.isNaN()) {
                        scaleX = scale
                        scaleY = scale
                    }
                }
            }
        }
    }

    /**
     * Vertical orientation consumes no scroll at all, because 0 is returned without calling super.
     */
    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val scrolled: Int
        if (orientation == HORIZONTAL) {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val center = width / 2f
            val falloff = center * falloffFraction
            val multi = 1f - scaleReduction
            for (i in 0 until super.getChildCount()) {
                getChildAt(i)?.apply {
                    val dist =
                        abs(center - (getDecoratedRight(this) + getDecoratedLeft(this)) / 2f)
                    // Same formula as onLayoutChildren, but without the NaN guard. A zero-width
                    // view here would set the scale to NaN.
                    val scale = 1f + (multi - 1f) * (dist.coerceAtMost(falloff) - 0f) / (falloff - 0f)
                    scaleX = scale
                    scaleY = scale
                }
            }
        } else {
            scrolled = 0
        }
        return scrolled
    }
}
