/*
 * A ViewModel that passes its clear events on to registered LifecycleListeners and lazily owns one
 * ViewModelStore.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

open class LifecycleViewModel : ViewModel(), LifecycleListener {
    private var viewModelStore: ViewModelStore? = null
    private val lifeCycleListeners = arrayListOf<LifecycleListener>()

    /**
     * Creates the store on the first call and reuses it, so getViewModelStore always returns the
     * same instance.
     */
    private fun getOrCreateViewModelStore(): ViewModelStore {
        var viewModelStore = viewModelStore
        if (viewModelStore == null) {
            viewModelStore = ViewModelStore()
            this.viewModelStore = viewModelStore
        }
        return viewModelStore
    }

    fun addLifeCycleListener(listener: LifecycleListener) {
        // Duplicate registrations are ignored, so each listener is notified once per event.
        if (lifeCycleListeners.contains(listener)) return
        lifeCycleListeners.add(listener)
    }

    open fun getViewModelStore(): ViewModelStore {
        return getOrCreateViewModelStore()
    }

    /**
     * Made public so callers outside the class can trigger it; listeners run in the order they
     * were registered.
     */
    public override fun onCleared() {
        lifeCycleListeners.forEach { it.onCleared() }
    }

    override fun onViewCleared() {
        lifeCycleListeners.forEach { it.onViewCleared() }
    }

    fun removeLifeCycleListener(listener: LifecycleListener) {
        lifeCycleListeners.remove(listener)
    }
}
