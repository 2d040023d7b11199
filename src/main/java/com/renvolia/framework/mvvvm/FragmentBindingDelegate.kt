package com.renvolia.framework.mvvvm

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A `Fragment.aimBindings` property delegate which lazily creates a binding for a Fragment.
 * The class references to the Views for the binding only while the Fragment's Lifecycle
 * is in a valid state, to ensure proper memory management in Fragments.
 *
 * ```
 * class MyFragment : Fragment {
 *      private val binding by aimBindings<MyFragmentBinding>
 * }
 * ```
 *
 */
class FragmentBindingDelegate<T : ViewDataBinding> : ReadOnlyProperty<Fragment, T> {

    /**
     * Valid only between the first read and the view lifecycle's destroy; reading before
     * onCreateView returns throws from requireView.
     */
    private var binding: T? = null
    private val observer = FragmentBindingObserver()

    @Suppress("UNCHECKED_CAST")
    @MainThread
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val bindings = binding
        if (bindings != null) { return bindings }

        val view = thisRef.requireView()
        // Observes the view lifecycle, not the fragment's, because the view can be destroyed and
        // recreated while the fragment lives on.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(observer)

        // bind attaches to the already inflated view instead of inflating a new one; a view with
        // no binding gives null and the cast then fails.
        return DataBindingUtil.bind<ViewDataBinding>(view).apply {
            this?.lifecycleOwner = thisRef.viewLifecycleOwner
            this@FragmentBindingDelegate.binding = this as T?
        } as T
    }

    private inner class FragmentBindingObserver : DefaultLifecycleObserver {
        private val mainHandler = Handler(Looper.getMainLooper())

        @MainThread
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            // Posted so the binding stays readable during onDestroyView; the next view then gets a
            // fresh binding and observer registration.
            mainHandler.post { binding = null }
        }
    }
}
