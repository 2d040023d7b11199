package com.renvolia.framework.mvvvm

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.LifecycleViewModel
import androidx.lifecycle.ViewModelStore
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

/**
 * Lazily provides a [VM] from the [ViewModelStoreOwner] returned by `ownerProducer`,
 * falling back to that owner's default factory and creation extras when none are given.
 */
@MainThread
inline fun <reified VM : LifecycleViewModel> Fragment.aimViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Resolved at most once and only when first needed, so the store, factory and extras producers
    // all share the same owner instance.
    val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
    return FragmentAIMViewModelLazy(
        this,
        viewModelClass = VM::class,
        storeProducer = { owner.viewModelStore },
        factoryProducer = factoryProducer ?: {
            // Prefers the owner's own default factory so a parent or activity owner builds the
            // model with its factory rather than this fragment's.
            owner.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelProviderFactory
                else
                    defaultViewModelProviderFactory
            }
        },
        extrasProducer = {
            extrasProducer?.invoke()
                ?: owner.let { owner ->
                    if (owner is HasDefaultViewModelProviderFactory)
                        // Extras come from the same owner as the factory; an owner without a
                        // default factory gets empty extras.
                        owner.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty
                }
        }
    )
}

/**
 * The [Lazy] that [aimViewModels] returns: on first read it gets the view model of
 * [viewModelClass] from the store, factory and extras that the producers give (for [fragment]),
 * and keeps it.
 */
class FragmentAIMViewModelLazy<VM : LifecycleViewModel>(
    val fragment: Fragment,
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val extrasProducer: () -> CreationExtras = { CreationExtras.Empty }
) : Lazy<VM> {

    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(storeProducer(), factoryProducer(), extrasProducer())[viewModelClass.java]
            .also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
