/*
 * Shows a list of startup areas in a RecyclerView, one data-bound row per area. Rows are inflated
 * from the area_row layout and tied to the adapter's lifecycle owner. On each bind the adapter
 * gets an AreaRowVM, sets itself as that view model's view, initialises it with the area at that
 * position and hands it to the holder, which also sets it on the binding. Selections come back
 * through onAreaSelected and are forwarded to the callback. cleanUp clears the callback, context
 * and lifecycle owner, after which selections are dropped.
 */
package app.areas

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.area.AreaRowVM

import app.databinding.AreaRowBindingBase

class AreaRowAdapter(
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    var areas: List<Startup.Area>,
    var callback: AreaSelectedListener?
) : BaseRecyclerView.MvvmAdapter<BaseAreaRowHolder>(), AreaRowVM.AreaRowView {
    /// region Area Row Listener
    interface AreaSelectedListener {
        fun onAreaSelected(area: Startup.Area)
    }
    // endregion
    /// region Base Adapter
    override fun cleanUp() {
        callback = null
        context = null
        lifecycleOwner = null
    }
    // endregion
    /// region MVVVM
    override fun getItemCount(): Int = areas.size

    override fun onAreaSelected(area: Startup.Area) { callback?.onAreaSelected(area) }
    // endregion
    /// region Adapter
    override fun onBindViewHolder(holder: BaseAreaRowHolder, position: Int) {
        // A view model is fetched on every bind, including rebinds of recycled holders, and is
        // initialised with areas[position].
        recyclerViewAdapterAIMViewModelLazy(this, AreaRowVM::class)
            .apply { view = this@AreaRowAdapter }.also { vm ->
                areas[position].run { vm.init(this) }
                holder.setViewModel(vm)
            }
    }

    /**
     * The lifecycle owner is read when each row is created, so rows created after cleanUp get a
     * null owner.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAreaRowHolder =
        (DataBindingUtil.inflate<AreaRowBindingBase>(
            LayoutInflater.from(parent.context), LayoutIds.area_row, parent, false
        ).apply { lifecycleOwner = this@AreaRowAdapter.lifecycleOwner })
            .let { AreaRowHolder(it) }
    // endregion
}

/// region Area Row Holder Stub
abstract class BaseAreaRowHolder(view: View)
    : BaseRecyclerView.MvvmViewHolder<AreaRowVM>(view)
// endregion

/// region Area Row Holder
class AreaRowHolder(val binding: AreaRowBindingBase) : BaseAreaRowHolder(binding.root) {
    /// region ViewHolder
    override fun cleanUp() {
        super.cleanUp()
    }
    // endregion
    /// region ViewModel
    override fun setViewModel(vm: AreaRowVM) {
        super.setViewModel(vm)
        // The binding gets the same view model that the base holder stores.
        binding.viewModel = vm
    }
    // endregion
}
// endregion
