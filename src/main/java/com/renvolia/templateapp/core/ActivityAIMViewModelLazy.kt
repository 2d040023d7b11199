package com.renvolia.templateapp.core

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.LifecycleViewModel
import kotlin.reflect.KClass

/**
 * The [Lazy] of an activity's view model: on first read it gets the view model of
 * [viewModelClass] from the activity's store, with the factory that [factoryProducer] gives and
 * the extras of [extrasProducer] (the activity's default extras when null), and keeps it.
 */
class ActivityAIMViewModelLazy<VM : LifecycleViewModel>(
    private val activity: ComponentActivity,
    private val viewModelClass: KClass<VM>,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {

    /**
     * Null until the first read of value.
     */
    private var cached: VM? = null

    /**
     * The provider returns the store's instance if there is one, so the cache spares only the
     * lookup. Without extrasProducer, the activity's default extras are used.
     */
    override val value: VM
        get() = cached ?: ViewModelProvider(
            activity.viewModelStore,
            factoryProducer(),
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        )[viewModelClass.java].also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
