@file:JvmName("ViewPagerExtensions")

package com.renvolia.framework.utils.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** The RecyclerView a ViewPager2 lays its pages out in (its only child). */
fun ViewPager2.getRecyclerView(): RecyclerView = getChildAt(0) as RecyclerView

/** The RecyclerView a ViewPager2 lays its pages out in. */
val ViewPager2.recyclerView: RecyclerView
    /**
     * The JvmName keeps this getter apart, for Java callers, from the getRecyclerView() function
     * with the same signature.
     */
    @JvmName("recyclerViewOf") get() = getRecyclerView()

/**
 * The fragment a FragmentStateAdapter shows at [position], looked up in [fm] by the tag the
 * adapter gives it ("f" and the item id); null while that page has no fragment.
 */
fun ViewPager2.findFragmentAtPosition(fm: FragmentManager, position: Int): Fragment? {
    val adapter = adapter ?: return null
    // Out-of-range positions give null before the adapter is asked for an item id.
    if (position < 0 || position >= adapter.itemCount) return null
    // For example, item id 3 is looked up under the tag "f3".
    return fm.findFragmentByTag("f" + adapter.getItemId(position))
}
