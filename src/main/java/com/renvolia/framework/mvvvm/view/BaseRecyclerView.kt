package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.LifecycleListener

/**
 * The framework's RecyclerView. Each constructor calls [init] once the view is built, so
 * subclasses set their layout manager there instead of overriding all three constructors.
 */
abstract class BaseRecyclerView : RecyclerView {
    /**
     * Each constructor calls init after super returns, but before a subclass's own property
     * initialisers run, so an init override can't rely on them yet.
     */
    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    open fun init() {}

    /**
     * Adapter whose rows each get their own view model. Every read of [viewModelStore] hands out
     * a new store (so a row's view model, made by a ViewModelProvider on it, is never another
     * row's); the adapter keeps them all and clears them in [cleanUp], which ends those view
     * models. A recycled row's holder is cleaned up ([MvvmViewHolder.cleanUp]) before reuse.
     */
    abstract class MvvmAdapter<VH : MvvmViewHolder<*>> : RecyclerView.Adapter<VH>(), ViewModelStoreOwner {

        private val stores = ArrayList<ViewModelStore>()

        /**
         * A getter, not a stored value: two reads give two stores. Read it once per row and use
         * that one store for the row's provider.
         */
        override val viewModelStore: ViewModelStore
            get() = ViewModelStore().also { stores.add(it) }

        override fun onViewRecycled(holder: VH) {
            super.onViewRecycled(holder)
            // Only the holder lets go of the view model here; its store stays in the list until
            // the adapter's cleanUp.
            holder.cleanUp()
        }

        /**
         * Clears every store handed out, which calls onCleared on the rows' view models.
         */
        @CallSuper
        open fun cleanUp() {
            // Each store is cleared before the list is emptied; emptying first would leave those
            // view models never cleared.
            stores.forEach { it.clear() }
            stores.clear()
        }
    }

    /**
     * Holder that keeps the row's view model: [setViewModel] stores it and calls [bindData];
     * [cleanUp] lets it go (the holders that bind it tell it their view went away themselves).
     */
    abstract class MvvmViewHolder<T : LifecycleListener>(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Null before setViewModel and after cleanUp.
         */
        protected var vm: T? = null
            private set

        @CallSuper
        open fun setViewModel(vm: T) {
            // Set before bindData so that bindData overrides can also read vm.
            this.vm = vm
            bindData(vm)
        }

        open fun bindData(vm: T) {}

        @CallSuper
        open fun cleanUp() {
            vm = null
        }
    }
}
