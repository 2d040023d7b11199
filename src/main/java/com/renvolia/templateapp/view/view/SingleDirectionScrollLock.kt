/*
 * Stops a RecyclerView drag that moves mostly across the only axis its layout manager can scroll.
 * As an item touch listener it records where the tracked pointer started and how far it moved
 * before dragging began, and it never intercepts. As a scroll listener it checks that movement
 * once, when the state goes from idle to dragging. Both roles have to be registered on the same
 * RecyclerView.
 */
package com.renvolia.templateapp.view.view

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class SingleDirectionScrollLock :
    RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    private var initialX: Int = 0
    private var initialY: Int = 0
    private var deltaX: Int = 0
    private var deltaY: Int = 0
    private var pointerId: Int = -1

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.getActionMasked()) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.getActionIndex()
                pointerId = e.getPointerId(actionIndex)
                // Adding 0.5 before truncating rounds to the nearest pixel for non-negative
                // coordinates; for example, 12.6 becomes 13.
                initialX = (e.getX(actionIndex) + 0.5f).toInt()
                initialY = (e.getY(actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_DOWN -> {
                pointerId = e.getPointerId(0)
                initialX = (e.getX() + 0.5f).toInt()
                initialY = (e.getY() + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                // If the tracked pointer has lifted, findPointerIndex gives -1 and the deltas keep
                // their earlier values.
                val pointerIndex = e.findPointerIndex(pointerId)

                if (pointerIndex >= 0) {
                    // The deltas are only tracked until a drag has started.
                    if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        return false
                    }

                    val x = (e.getX(pointerIndex) + 0.5f).toInt()
                    val y = (e.getY(pointerIndex) + 0.5f).toInt()

                    deltaX = x - initialX
                    deltaY = y - initialY
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Leave this method empty
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Leave this method empty
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        // The previous state is kept so that only the change from idle to dragging triggers the
        // check.
        val previousState = scrollState
        scrollState = newState

        if (previousState == RecyclerView.SCROLL_STATE_IDLE &&
            newState == RecyclerView.SCROLL_STATE_DRAGGING) {

            val layoutManager = recyclerView.getLayoutManager()
            if (layoutManager != null) {
                val horizontalScrollable = layoutManager.canScrollHorizontally()
                val verticalScrollable = layoutManager.canScrollVertically()

                if (horizontalScrollable == verticalScrollable) {
                    // if both horizontally and vertically scrollable or not scrollable don't need to lock the scroll
                    return
                }

                // Example: a horizontal list with deltaX 10 and deltaY 30 is stopped; equal
                // magnitudes never stop it.
                if ((horizontalScrollable && Math.abs(deltaY) > Math.abs(deltaX)) ||
                    (verticalScrollable && Math.abs(deltaX) > Math.abs(deltaY))) {

                    recyclerView.stopScroll()
                }
            }
        }
    }

}
