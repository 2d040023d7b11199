/*
 * A TabLayout that chooses between fixed and scrollable tabs based on the space it gets. When the
 * autoAdjustTabMode styleable attribute is true, construction calls autoAdjustTabModeForContainer,
 * which can also be called directly. That method forces scrollable mode, then posts a check that
 * compares the tabs' measured width with the parent's. When the tabs fit, it switches to fixed,
 * filling, full-width tabs.
 */
package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.renvolia.framework.mvvvm.ResourceIds

class AIMTabLayout : TabLayout {

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {

        val ta = context.obtainStyledAttributes(attrs,
            ResourceIds.AIMTabLayout, defStyle, 0)

        applyTabModeAttribute(ta)

        ta.recycle()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val ta = context.obtainStyledAttributes(attrs,
                ResourceIds.AIMTabLayout, 0, 0)

        applyTabModeAttribute(ta)

        ta.recycle()
    }

    constructor(context: Context) : super(context) {
    }

    private fun applyTabModeAttribute(ta: TypedArray) {
        // Defaults to false when the attribute is absent.
        val autoAdjustTabMode = ta.getBoolean(ResourceIds.AIMTabLayout_autoAdjustTabMode, false)
        if (autoAdjustTabMode) {
            autoAdjustTabModeForContainer()
        }
    }

    fun autoAdjustTabModeForContainer() {
        // Scrollable mode first lets the tabs measure at their natural width; posting defers the
        // comparison until after layout, when measured widths are set.
        setTabMode(TabLayout.MODE_SCROLLABLE)
        post ( Runnable {
            adjustTabModeForContainer(this@AIMTabLayout)
        })
    }

    // Uses fixed, filling tabs when they all fit in the parent, scrollable tabs otherwise
    private fun adjustTabModeForContainer(tabLayout: TabLayout) {

        var parent = tabLayout.parent

        var totalTabWidthDp = 0
        with (tabLayout) {
            children.forEach { totalTabWidthDp += it.measuredWidth }
        }

        if (parent is ViewGroup) {
            with(parent as ViewGroup) {
                var parentsWidth = this.measuredWidth
                // Example: a parent 1080 wide with tabs summing 900 gets fixed, filling tabs,
                // while tabs summing 1200 keep scrolling. A parent that is not a ViewGroup leaves
                // scrollable mode in place.
                if (parentsWidth >= totalTabWidthDp) {
                    val layout_params = tabLayout.layoutParams
                    layout_params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    tabLayout.layoutParams = layout_params
                    tabLayout.tabMode = TabLayout.MODE_FIXED
                    tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                } else {
                    tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                }
            }
        }

    }



}
