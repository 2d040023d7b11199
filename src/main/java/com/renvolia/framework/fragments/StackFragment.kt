/*
 * A fragment that hosts its own child fragment stack in a container view, keeping its index and a
 * generated container id in its arguments Bundle so both survive recreation.
 */
package com.renvolia.framework.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

class StackFragment : Fragment() {

    companion object {
        internal fun newInstance(index: Int) = StackFragment().apply {
            this.index = index
            // Generated once here and restored from arguments afterwards, so the view and the
            // navigator keep agreeing on the id.
            this.containerId = View.generateViewId()
        }
    }

    internal var index by IndexArgumentDelegate(this)

    private var containerId by ContainerIdArgumentDelegate(this)

    // region Navigation
    internal val navigator by lazy {
        // Lazy, so the id is read on first use; that read fails if newInstance never set it.
        StackNavigator(childFragmentManager, containerId)
    }

    internal val hasNoRoot get() = navigator.current == null
    // endregion

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentContainerView(inflater.context).apply {
            // Must equal the navigator's container id so child transactions land in this view.
            id = containerId
        }
    }
    // endregion
}
