package com.renvolia.framework.base.core.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.renvolia.framework.fragments.MultiStackNavigator

/**
 * Pushes and pops the pages of a screen.
 */
interface FragmentNavigator {

    /**
     * The page on top, or null before the first push.
     */
    val current: Fragment?

    /**
     * Shows [fragment] above the current page; [sharedElements] pair views with the transition
     * names the new page animates from.
     */
    fun push(fragment: Fragment, sharedElements: List<Pair<View, String>> = emptyList())

    /**
     * Removes the page on top; false when only the root is left.
     */
    fun pop(): Boolean

    /**
     * A screen whose pages are kept on a [MultiStackNavigator].
     */
    interface FragmentNavigationListener {
        /**
         * The stack that holds this screen's pages.
         */
        val multiStackNavigator: MultiStackNavigator

        /**
         * By default, pages are pushed and popped on the multi-stack navigator itself, which is a
         * FragmentNavigator.
         */
        val navigator: FragmentNavigator
            get() = multiStackNavigator
    }
}
