package com.renvolia.framework.fragments

import androidx.fragment.app.FragmentActivity

/**
 * A factory which produces a [StackNavigator] from the activity.
 */
internal class StackNavigatorFactory internal constructor(
    private val activity: FragmentActivity,
    private val containerId: Int
) : () -> StackNavigator {

    /**
     * Each call builds a new navigator on the activity's support fragment manager for the given
     * container.
     */
    override fun invoke() = StackNavigator(activity.supportFragmentManager, containerId)
}
