/*
 * A RecyclerView subclass that intercepts touch gestures only when they are judged vertical.
 * onInterceptTouchEvent resets the accumulated movement on ACTION_DOWN and adds absolute x and y
 * travel on each ACTION_MOVE. It then consults isVerticalGesture, which locks a direction once
 * either total exceeds the system touch slop. The lock lasts until the next ACTION_DOWN, and
 * interception needs both the superclass result and a vertical lock.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import kotlin.math.abs

open class TouchInterceptLayout : BaseRecyclerView {

    companion object {
        /**
         * INVALID_DIR means no direction has been locked for the current gesture yet.
         */
        private const val INVALID_DIR = -1
        private const val VERTICAL_DIR = 0
        private const val HORIZONTAL_DIR = 1
    }

    private val touchSlop: Int
    /**
     * These are sums of absolute per-move distances, so back-and-forth motion adds up rather than
     * cancelling out.
     */
    private var totalDeltaX = 0f
    private var totalDeltaY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var direction = INVALID_DIR

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    // Fixes the gesture direction once the movement exceeds the touch slop
    private fun isVerticalGesture(): Boolean {
        // With a slop of 8, totals x=3 and y=10 lock VERTICAL, while x=12 and y=5 lock HORIZONTAL.
        // A tie locks HORIZONTAL.
        if ((totalDeltaY > touchSlop || totalDeltaX > touchSlop) && direction == INVALID_DIR) {
            direction = if (abs(totalDeltaY) > abs(totalDeltaX))
                VERTICAL_DIR
            else
                HORIZONTAL_DIR
        }
        return direction == VERTICAL_DIR
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                totalDeltaX = 0f
                totalDeltaY = 0f
                lastX = ev.x
                lastY = ev.y
                direction = INVALID_DIR
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x
                val y = ev.y
                totalDeltaX += abs(x - lastX)
                totalDeltaY += abs(y - lastY)
                lastX = x
                lastY = y
            }
        }
        // Because && short-circuits, isVerticalGesture runs only when the superclass wants to
        // intercept; a horizontal lock then refuses interception for the rest of the gesture.
        return super.onInterceptTouchEvent(ev) && isVerticalGesture()
    }
}
