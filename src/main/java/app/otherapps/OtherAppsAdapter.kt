/*
 * Shows a fixed list of Startup.Station.App entries as data-bound grid cells. Each bind gets an
 * OtherAppVM from recyclerViewAdapterAIMViewModelLazy, registers this adapter as its view and
 * initialises it with the app. Selections come back through onAppSelected and are forwarded to the
 * listener. cleanUp nulls the context, lifecycle owner and listener; after that, selections are
 * dropped and new cells get no lifecycle owner.
 */
package app.otherapps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.activityutil.isDestroyedActivity
import app.databinding.OtherAppsGridCellBinding
import com.bumptech.glide.Glide
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.otherapps.OtherAppVM

class OtherAppsAdapter (
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    val apps: List<Startup.Station.App>,
    var listener: AppSelectionListener?
): BaseRecyclerView.MvvmAdapter<OtherAppsAdapter.VHB>(), OtherAppVM.OtherAppVMView {
    /**
     * After this runs, onAppSelected silently does nothing because the listener is null.
     */
    override fun cleanUp() {
        context = null
        lifecycleOwner = null
        listener = null
    }

    interface AppSelectionListener {
        fun onAppSelected(app: Startup.Station.App)
    }

    class AppViewHolder(val binding: OtherAppsGridCellBinding): VHB(binding.root) {
        override fun cleanUp() {
            super.cleanUp()
            // Glide.with fails on a destroyed activity, so clearing the image request is skipped
            // in that case.
            val ctx = binding.root.context
            if (!isDestroyedActivity(ctx)) Glide.with(ctx).clear(binding.imgVwArt)
        }
        override fun setViewModel(vm: OtherAppVM) {
            super.setViewModel(vm)
            // Hands the view model to the binding so the cell's layout expressions read from it.
            binding.viewModel = vm
        }
    }

    override fun getItemCount(): Int = apps.size

    override fun onAppSelected(app: Startup.Station.App) { listener?.onAppSelected(app) }

    override fun onBindViewHolder(holder: VHB, position: Int) {
        val app: Startup.Station.App = apps[position]
        // setView is called before init, so the view model already has this adapter as its view
        // while init runs.
        val vm: OtherAppVM = recyclerViewAdapterAIMViewModelLazy(this, OtherAppVM::class).also { vm ->
            vm.setView(this@OtherAppsAdapter)
            vm.init(app)
        }
        holder.setViewModel(vm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHB {
        // The cast assumes this layout id produces an OtherAppsGridCellBinding; any other binding
        // type would throw ClassCastException. The inflated view is not attached to the parent
        // because the RecyclerView attaches it later.
        val binding: OtherAppsGridCellBinding = (DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.other_apps_grid_cell,
            parent,
            false
        ) as OtherAppsGridCellBinding).apply { setLifecycleOwner(this@OtherAppsAdapter.lifecycleOwner) }
        return AppViewHolder(binding)
    }

    /**
     * Every holder is typed to OtherAppVM, so onBindViewHolder can set the view model without
     * knowing the concrete holder.
     */
    abstract class VHB(view: View): BaseRecyclerView.MvvmViewHolder<OtherAppVM>(view)
}
