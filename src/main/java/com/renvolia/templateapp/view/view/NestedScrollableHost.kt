/*
 * Wraps one scrollable child inside a ViewPager2 page so that the child, not the pager, gets drags
 * along the pager's axis while it can still scroll that way. On each intercepted touch it finds
 * the nearest ViewPager2 ancestor. If the child can scroll either way along that axis, it records
 * the down point and asks its ancestors not to intercept. On moves past the slop, it hands the
 * gesture back when the gesture runs mostly across the pager's axis or when the child cannot
 * scroll in the drag's direction.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost: FrameLayout {

    /**
     * Set from the scaled system touch slop in both constructors, and a drag must exceed it before
     * any decision is made.
     */
    private var touchSlop = 0
    private var touchStartX = 0f
    private var touchStartY = 0f

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canScrollInDirection(orientation: Int, direction: Float): Boolean {
        // A positive finger delta scrolls content back toward its start, so the sign is flipped:
        // dx = 30 checks canScrollHorizontally(-1).
        val v = -sign(direction).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(v) ?: false
            1 -> child?.canScrollVertically(v) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        // The host never intercepts events itself and only changes whether its ancestors may.
        return super.onInterceptTouchEvent(e)
    }

    private fun handleTouchEvent(e: MotionEvent) {
        val viewPager = parentViewPager ?: return
        val orientation = viewPager.orientation
        if (canScrollInDirection(orientation, -1f) || canScrollInDirection(orientation, 1f)) {
            if (e.action == MotionEvent.ACTION_DOWN) {
                touchStartX = e.x
                touchStartY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val dx: Float = e.x - touchStartX
                val dy: Float = e.y - touchStartY
                val isVpHorizontal = orientation == 0

                // movement along the pager's own axis counts half
                val scaleDx = abs(dx) * if (isVpHorizontal) 0.5f else 1f
                val scaleDy = abs(dy) * if (isVpHorizontal) 1f else 0.5f
                if (scaleDx > touchSlop || scaleDy > touchSlop) {
                    // Example with a horizontal pager, dx = 40, dy = 30 and slop 16: the scaled
                    // values are 20 and 30, so vertical movement wins and the ancestors may take
                    // the gesture.
                    if (isVpHorizontal == (scaleDy > scaleDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (canScrollInDirection(orientation, if (isVpHorizontal) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }
}
