/*
 * Shows a list of notification topics, one row per topic, each row bound to a CategoryRowVM.
 * onCreateViewHolder inflates the row layout and gives it the lifecycle owner. onBindViewHolder
 * gets a row view model from recyclerViewAdapterAIMViewModelLazy, sets this adapter as its view,
 * initialises it with the topic and attaches it to the holder. A selection comes back through
 * onCategorySelected and is forwarded to the callback.
 */
package app.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.databinding.CategoryRowBinding
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.model.notification.NotificationRepo
import com.renvolia.templateapp.viewmodel.adapter.categories.CategoryRowVM

class CategoryListAdapter(
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    var categories: List<NotificationRepo.NotificationTopic>,
    var callback: CategorySelectListener?
) : BaseRecyclerView.MvvmAdapter<CategoryListAdapter.CategoryViewHolderBase>(), CategoryRowVM.RowView {

    /**
     * Drops the context and lifecycle owner, so rows inflated after this get a null lifecycle
     * owner.
     */
    override fun cleanUp() {
        context = null
        lifecycleOwner = null
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoryViewHolderBase, position: Int) {
        val category = categories[position]
        val vm =
            recyclerViewAdapterAIMViewModelLazy(
                this,
                CategoryRowVM::class
            )
        vm.view = this
        vm.init(category)
        holder.setViewModel(vm)
    }

    /**
     * Implements CategoryRowVM.RowView and forwards the topic to the callback, doing nothing when
     * callback is null.
     */
    override fun onCategorySelected(notificationTopic: NotificationRepo.NotificationTopic) {
        callback?.onCategorySelected(notificationTopic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolderBase {
        // The result is cast to CategoryRowBinding, so LayoutIds.category_row must yield that
        // binding type or the cast throws ClassCastException.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                LayoutIds.category_row,
                parent,
                false
            ) as CategoryRowBinding
        // Lets LiveData used in the row layout be observed against this owner.
        binding.lifecycleOwner = lifecycleOwner
        return CategoryViewHolder(binding)
    }

    interface CategorySelectListener {
        fun onCategorySelected(notificationTopic: NotificationRepo.NotificationTopic)
    }

    abstract class CategoryViewHolderBase(view: View) : BaseRecyclerView.MvvmViewHolder<CategoryRowVM>(view)
    class CategoryViewHolder(val binding: CategoryRowBinding) :
        CategoryViewHolderBase(binding.root) {
        override fun cleanUp() {
            super.cleanUp()
        }

        override fun setViewModel(vm: CategoryRowVM) {
            super.setViewModel(vm)
            // Puts vm in the binding's viewModel variable so the row layout's expressions read
            // from it.
            binding.viewModel = vm
        }
    }
}
