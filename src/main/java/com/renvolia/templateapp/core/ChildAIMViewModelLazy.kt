package com.renvolia.templateapp.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.LifecycleViewModel
import kotlin.reflect.KClass
import applifecycle.DefaultAppLifecycleManager

/**
 * The [Lazy] of a child view model: on first read it gets the view model of [viewModelClass] from
 * the [parent] view model's own store, made by the current activity's default factory (Hilt's, for
 * an injected activity) with its extras, and keeps it. The child is registered as a lifecycle
 * listener of the parent, so it is cleared when the parent is.
 */
class ChildAIMViewModelLazy<VM : LifecycleViewModel>(
    private val parent: LifecycleViewModel,
    private val viewModelClass: KClass<VM>
) : Lazy<VM> {

    /**
     * Null until the first read of value.
     */
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: run {
            // The cast throws if no activity is tracked or it is not an AppCompatActivity.
            val activity = DefaultAppLifecycleManager.currentAIMActivity as AppCompatActivity
            // Kept in the parent's store, not the activity's, so each parent gets its own child.
            ViewModelProvider(
                parent.getViewModelStore(),
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[viewModelClass.java]
        }.also {
            // Reached only on the first read: .also binds to run before ?: applies, so the
            // listener is added only once.
            cached = it
            parent.addLifeCycleListener(it)
        }

    override fun isInitialized(): Boolean = cached != null
}
