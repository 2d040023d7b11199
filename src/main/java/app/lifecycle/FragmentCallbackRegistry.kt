/*
 * Fragment-callback registration plus clearDown, with the same signatures AppLifecycleManager
 * declares.
 */
package app.lifecycle

interface FragmentCallbackRegistry {
    fun addFragmentLifeCycleCallback(callback: ActivityLifecycleCallbacks)
    fun removeFragmentLifeCycleCallback(callback: ActivityLifecycleCallbacks)
    fun clearDown()
}
