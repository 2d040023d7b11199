package com.renvolia.framework.fragments

import androidx.fragment.app.Fragment

/**
 * A factory which produces a [StackNavigator] from a [Fragment]'s child fragment manager.
 */
internal class ChildStackNavigatorFactory internal constructor(
    private val fragment: Fragment,
    private val containerId: Int
) : () -> StackNavigator {

    /**
     * Each call builds a new navigator on the fragment's child manager, which must be attached by
     * then.
     */
    override fun invoke() = StackNavigator(fragment.childFragmentManager, containerId)
}
