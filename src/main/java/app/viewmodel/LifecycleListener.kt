/*
 * Two callbacks that LifecycleViewModel passes on to each registered listener.
 */
package app.viewmodel

interface LifecycleListener {
    fun onCleared()
    fun onViewCleared()
}
