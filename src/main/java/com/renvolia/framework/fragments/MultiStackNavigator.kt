package com.renvolia.framework.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renvolia.framework.base.core.ui.fragment.FragmentNavigator

/**
 * Keeps [count] stacks of pages, each in its own [StackFragment] inside the container of the host
 * navigator; the active stack is shown and the others hidden. A stack gets its root page from
 * [rootFragment] the first time it is used.
 */
class MultiStackNavigator internal constructor(
    private val count: Int,
    hostNavigatorFactory: () -> StackNavigator,
    private val rootFragment: (Int) -> Fragment
) : FragmentNavigator {

    /**
     * The host gives the fragment manager and container that all stacks share.
     */
    private val host = hostNavigatorFactory()

    // No caller switches stacks yet: the first one stays on show.
    private val activeIndex = 0

    /**
     * The stacks, found again after a restore or added on first use.
     */
    private val stacks: List<StackFragment> by lazy {
        // Stacks are looked up by tag first, so after a restore the ones the fragment manager
        // brought back are reused rather than added twice.
        val fragmentManager = host.fragmentManager
        val found = (0 until count).map { fragmentManager.findFragmentByTag(stackTag(it)) as StackFragment? }
        if (found.any { it == null }) {
            // Only the missing stacks are added, in one transaction committed at once so the
            // lookup below finds them.
            fragmentManager.beginTransaction().apply {
                found.forEachIndexed { index, stack ->
                    if (stack == null) {
                        val created = StackFragment.newInstance(index)
                        add(host.containerId, created, stackTag(index))
                        // Every stack but the active one is added hidden, so only one shows at a
                        // time.
                        if (index != activeIndex) hide(created)
                    }
                }
            }.commitNow()
        }
        (0 until count).map { fragmentManager.findFragmentByTag(stackTag(it)) as StackFragment }
    }

    /**
     * The navigator of the stack on show, its root page set if it had none.
     */
    val activeNavigator: StackNavigator
        get() = stacks[activeIndex].let { stack ->
            if (stack.hasNoRoot) stack.navigator.setRoot(rootFragment(stack.index))
            // The root is asked of rootFragment only while the stack has none.
            stack.navigator
        }

    override val current: Fragment?
        get() = activeNavigator.current

    override fun push(fragment: Fragment, sharedElements: List<Pair<View, String>>) =
        activeNavigator.push(fragment, sharedElements)

    override fun pop(): Boolean = activeNavigator.pop()

    /**
     * Returns every stack to its root page.
     */
    fun clearAll() {
        // Reading stacks here adds any missing ones. A stack without a root has nothing to clear.
        stacks.forEach { if (!it.hasNoRoot) it.navigator.clear() }
    }

    /**
     * The tag carries the container id, so navigators in different containers of one fragment
     * manager never pick up each other's stacks.
     */
    private fun stackTag(index: Int) = "stack_${host.containerId}_$index"
}

/**
 * A lazily built [MultiStackNavigator] whose stacks sit in the activity's [containerId].
 */
fun FragmentActivity.multiStackNavigationController(
    count: Int,
    containerId: Int,
    rootControllerProvider: (Int) -> Fragment
): Lazy<MultiStackNavigator> = lazy(LazyThreadSafetyMode.NONE) {
    // No locking: build and use it on one thread only.
    MultiStackNavigator(count, StackNavigatorFactory(this, containerId), rootControllerProvider)
}

/**
 * A lazily built [MultiStackNavigator] whose stacks sit in the fragment's [containerId], on its
 * child fragment manager.
 */
fun Fragment.multiStackNavigationController(
    count: Int,
    containerId: Int,
    rootFragment: (Int) -> Fragment
): Lazy<MultiStackNavigator> = lazy(LazyThreadSafetyMode.NONE) {
    // The child fragment manager keeps the stacks with this fragment and restores them with it.
    MultiStackNavigator(count, ChildStackNavigatorFactory(this, containerId), rootFragment)
}
