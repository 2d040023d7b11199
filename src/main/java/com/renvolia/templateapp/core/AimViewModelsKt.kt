/*
 * Gives a recycler-view adapter its own view model. The view model is kept in the adapter's view
 * model store, but it is built with the current activity's default factory and creation extras.
 */
package com.renvolia.templateapp.core

import app.viewmodel.LifecycleViewModel
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import kotlin.reflect.KClass
import applifecycle.DefaultAppLifecycleManager

@MainThread
public inline fun <reified VM : LifecycleViewModel> BaseRecyclerView.MvvmAdapter<*>.aimViewModels(): VM {
    return recyclerViewAdapterAIMViewModelLazy(this, VM::class)
}
@PublishedApi
internal fun <VM : LifecycleViewModel> recyclerViewAdapterAIMViewModelLazy(adapter: BaseRecyclerView.MvvmAdapter<*>, viewModelClass: KClass<VM>): VM {
    // Throws ClassCastException if the current activity is not an AppCompatActivity.
    val activity = DefaultAppLifecycleManager.currentAIMActivity as AppCompatActivity
    // Drop any saved-state provider left under the view model's name before creating it
    activity.savedStateRegistry.unregisterSavedStateProvider(viewModelClass.java.canonicalName ?: "")
    val factory = activity.defaultViewModelProviderFactory
    val store = adapter.viewModelStore
    val defaultCreationExtras = activity.defaultViewModelCreationExtras
    // ViewModelProvider returns the instance already held in the adapter's store for this class,
    // or creates and stores one through the factory, so repeat calls on the same adapter share one
    // instance.
    return ViewModelProvider(store, factory, defaultCreationExtras).get(viewModelClass.java)
}
