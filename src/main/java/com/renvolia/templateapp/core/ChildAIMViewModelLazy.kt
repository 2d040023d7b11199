package com.renvolia.templateapp.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.LifecycleViewModel
import kotlin.reflect.KClass
import applifecycle.DefaultAppLifecycleManager as ActivityTracker

/**
 * The [Lazy] of a view model's child view model: on first read it gets the view model of
 * [viewModelClass] from [parent]'s own store, made by the current activity's default factory (so
 * that the view-model component injects it), and keeps it. The child is cleared with its parent.
 */
class ChildAIMViewModelLazy<VM : LifecycleViewModel>(
    private val parent: LifecycleViewModel,
    private val viewModelClass: KClass<VM>
) : Lazy<VM> {

    private var cached: VM? = null

    override val value: VM
        get() = cached ?: run {
            val activity = ActivityTracker.currentAIMActivity as AppCompatActivity
            ViewModelProvider(
                parent.getViewModelStore(),
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[viewModelClass.java].also {
                cached = it
                parent.addLifeCycleListener(it)
            }
        }

    override fun isInitialized(): Boolean = cached != null
}
