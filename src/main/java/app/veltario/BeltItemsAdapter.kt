package app.veltario

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.BR
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import kotlin.reflect.KClass

/**
 * What the content belts' item adapters share: the items in the belt's row layout, each bound to
 * a view model of [vmClass] that [initViewModel] fills, and list updates by diff.
 */
abstract class BeltItemsAdapter<T : Any, VM : LifecycleViewModel>(
    var lifecycleOwner: LifecycleOwner?,
    items: List<T>,
    @LayoutRes private val layoutId: Int,
    private val vmClass: KClass<VM>
) : BaseRecyclerView.MvvmAdapter<BeltItemsAdapter.ItemViewHolder<VM>>() {

    companion object {
        /** The row layout of a belt's theme: theme two and three have their own, the rest theme one's. */
        @LayoutRes
        fun themedLayout(theme: Startup.LayoutType, @LayoutRes one: Int, @LayoutRes two: Int, @LayoutRes three: Int) =
            when (theme) {
                // THEME_ONE and any other theme fall back to the first layout.
                Startup.LayoutType.THEME_TWO -> two
                Startup.LayoutType.THEME_THREE -> three
                else -> one
            }
    }

    var items: List<T> = items
        /**
         * Only updateList replaces the list, so the adapter's notifications stay in step with
         * items.
         */
        private set

    class ItemViewHolder<VM : LifecycleViewModel>(val binding: ViewDataBinding) : BaseRecyclerView.MvvmViewHolder<VM>(binding.root) {
        override fun setViewModel(vm: VM) {
            super.setViewModel(vm)
            // The row layout must declare a variable named viewModel; otherwise nothing is bound.
            binding.setVariable(BR.viewModel, vm)
        }
    }

    protected abstract fun initViewModel(vm: VM, item: T)

    /** Whether two items stand for the same entry (their contents are compared with equals). */
    protected open fun isSameItem(old: T, new: T) = old == new

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<VM> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        // Lets LiveData in the binding update. After cleanUp this is null for holders created
        // later.
        binding.lifecycleOwner = lifecycleOwner
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<VM>, position: Int) {
        // The view model is filled from the item at this position before it is set, so the binding
        // first sees it filled.
        val vm = recyclerViewAdapterAIMViewModelLazy(this, vmClass)
        initViewModel(vm, items[position])
        holder.setViewModel(vm)
    }

    fun updateList(newItems: List<T>) {
        val old = items
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = newItems.size
            // By default "same item" means equals, so a changed item reads as a removal plus an
            // insertion unless this is overridden.
            override fun areItemsTheSame(o: Int, n: Int) = isSameItem(old[o], newItems[n])
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == newItems[n]
        })
        // Must come before dispatch: the notifications make the RecyclerView read the count and
        // bind from the new list.
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun cleanUp() {
        super.cleanUp()
        // Holders already created keep the owner set on their bindings.
        lifecycleOwner = null
    }
}
