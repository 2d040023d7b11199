/*
 * A DrawerLayout that keeps the NavigationView and the station switcher's recycler view handed in
 * by HomeDrawerBindingAdapters. On each intercepted touch it tests whether the raw screen point
 * lies inside the recycler's on-screen rectangle. While the drawer holding the navigation view is
 * open, such touches are not intercepted, so the recycler gets them instead of the drawer drag.
 * Both references are cleared when the layout leaves the window, and setFullScreen depends on
 * setNavigationView having run first.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.navigation.NavigationView

class HomeDrawerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    private var lorraTecRecyclerView: RecyclerView? = null
    private var navigationView: NavigationView? = null

    // Clear all layout references
    private fun clearViews() {
        lorraTecRecyclerView = null
        navigationView = null
    }

    private fun isTouchInsideLorraTec(event: MotionEvent): Boolean {
        if (lorraTecRecyclerView != null) {
            val view = lorraTecRecyclerView
            val globalVisibleRect = Rect()
            // getDrawingRect is in the view's own coordinates; offsetting by the screen location
            // makes it comparable with rawX/rawY. For example, 0,0-300,100 at screen position
            // 20,500 becomes 20,500-320,600.
            view!!.getDrawingRect(globalVisibleRect)
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            globalVisibleRect.offset(location[0], location[1])
            val rawVisibleRect = globalVisibleRect.contains(event.rawX.toInt(), event.rawY.toInt())

            return rawVisibleRect
        }
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After the references are dropped, touches are tested as outside the switcher and
        // setFullScreen does nothing until the views are set again.
        clearViews()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val touchInside = isTouchInsideLorraTec(ev)
        // This is null when no navigation view is stored, which is treated like a closed drawer.
        val drawerOpen: Boolean? = navigationView?.let { isDrawerOpen(it) }

        // Leave touches on the station switcher to it while the drawer is open
        if ((touchInside && drawerOpen == true)) {
            return false

        }
        return (super.onInterceptTouchEvent(ev))
    }

    fun setFullScreen() {
        // Set Drawer Layout to Full Screen
        var layoutParams: ViewGroup.LayoutParams? = navigationView?.layoutParams
        // The width is the whole display width from the system metrics, not this layout's width.
        layoutParams?.width = Resources.getSystem().displayMetrics.widthPixels
        navigationView?.layoutParams = layoutParams
    }

    fun setNavigationView(navigationView : NavigationView) {
        this.navigationView = navigationView
    }

    fun setLorraTecRecyclerView(recyclerView : RecyclerView) {
        lorraTecRecyclerView = recyclerView
    }
}
