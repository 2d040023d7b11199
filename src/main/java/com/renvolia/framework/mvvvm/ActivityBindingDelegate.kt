package com.renvolia.framework.mvvvm

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A `Activity.aimBindings` property delegate which lazily creates a binding for an Activity.
 * The class references to the Views for the binding only while the Activity's Lifecycle
 * is in a valid state, to ensure proper memory management.
 *
 * ```
 * class MyActivity : AppCompatActivity {
 *     private val binding by aimBindings<MyActivityBinding>(R.layout.my_activity)
 * }
 * ```
 *
 * @param layoutResId The resource ID of the layout associated with this binding
 */
class ActivityBindingDelegate<T : ViewDataBinding>(
    @LayoutRes private val layoutResId: Int
) : ReadOnlyProperty<AppCompatActivity, T> {

    /**
     * Cached after the first read; stays non-null until the observer clears it after onDestroy.
     */
    private var binding: T? = null
    private val observer = ActivityBindingObserver()

    /**
     * setContentView also makes the inflated layout the activity's content view, so this must run
     * only once per activity.
     */
    private fun inflateBinding(activity: Activity): T {
        @Suppress("UNCHECKED_CAST")
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutResId) as T
    }

    @Suppress("UNCHECKED_CAST")
    @MainThread
    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        val oldBinding = binding
        if (oldBinding != null) { return oldBinding }

        // Registered only on the first read, since later reads return the cached binding before
        // reaching here.
        thisRef.lifecycle.addObserver(observer)

        return inflateBinding(thisRef).apply {
            // Lets LiveData expressions in the layout observe with the activity's lifecycle.
            lifecycleOwner = thisRef
            this@ActivityBindingDelegate.binding = this
        }
    }

    private inner class ActivityBindingObserver : DefaultLifecycleObserver {
        private val mainHandler = Handler(Looper.getMainLooper())

        @MainThread
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            // Clearing is posted rather than done inline, so code still running in the current
            // onDestroy dispatch can read the binding.
            mainHandler.post { binding = null }
        }
    }
}
