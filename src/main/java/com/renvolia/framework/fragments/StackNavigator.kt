package com.renvolia.framework.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renvolia.framework.base.core.ui.fragment.FragmentNavigator

/**
 * One stack of pages in a container of [fragmentManager]: the root is added without a back stack
 * entry, each push replaces the page on top and records an entry named after the pushed page's
 * tag.
 */
class StackNavigator(
    internal val fragmentManager: FragmentManager,
    internal val containerId: Int
) : FragmentNavigator {

    override val current: Fragment?
        get() = fragmentManager.findFragmentById(containerId)

    /**
     * The page under the one on top, or null when the root is on top.
     */
    val previous: Fragment?
        get() = when (val count = fragmentManager.backStackEntryCount) {
            // No entry means the root is on top, and one entry means the root is under the top
            // page. Otherwise the entry below the top one names the page, as each entry is named
            // after its page's tag.
            0 -> null
            1 -> fragmentManager.findFragmentByTag(ROOT_TAG)
            else -> fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(count - 2).name)
        }

    internal fun setRoot(fragment: Fragment) {
        // Replaces whatever is in the container, with no back stack entry, so the root cannot be
        // popped.
        fragmentManager.beginTransaction()
            .replace(containerId, fragment, ROOT_TAG)
            .commitNow()
    }

    override fun push(fragment: Fragment, sharedElements: List<Pair<View, String>>) {
        // The container id and the depth after this push, e.g. "12:3" for the third page pushed in
        // container 12. It names both the page and its back stack entry.
        val tag = "$containerId:${fragmentManager.backStackEntryCount + 1}"
        fragmentManager.beginTransaction().apply {
            // Lets the transaction's shared elements run their transition.
            setReorderingAllowed(true)
            sharedElements.forEach { (view, name) -> addSharedElement(view, name) }
            replace(containerId, fragment, tag)
            addToBackStack(tag)
        }.commit()
        // Run at once, so current is the pushed page as soon as this returns.
        fragmentManager.executePendingTransactions()
    }

    override fun pop(): Boolean {
        // At the root there is nothing to pop, and false leaves the back press to the caller.
        if (fragmentManager.backStackEntryCount == 0) return false
        // Immediate, so current is the page below as soon as this returns.
        fragmentManager.popBackStackImmediate()
        return true
    }

    /**
     * Pops every page above the root.
     */
    fun clear() {
        if (fragmentManager.backStackEntryCount == 0) return
        // Pops back to and including the first pushed entry, which leaves only the root.
        fragmentManager.popBackStackImmediate(
            fragmentManager.getBackStackEntryAt(0).name,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    private companion object {
        const val ROOT_TAG = "root"
    }
}
