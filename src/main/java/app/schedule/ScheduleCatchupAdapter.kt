/*
 * Adapts a list of episodes to data-bound catch-up rows in a RecyclerView. Each bind creates a
 * list-item view model, points it back at this adapter as its view, gives it the episode, the
 * whole list and the station feature, then attaches it to the holder. The holder hands that view
 * model to its binding, and on cleanup stops any image request on the artwork view.
 */
package app.schedule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleCatchupListItemVM
import app.activityutil.isDestroyedActivity
import app.databinding.ScheduleCatchupItemRowBinding

class ScheduleCatchupAdapter(var context: Context?,
                                      var lifecycleOwner: LifecycleOwner?,
                                      var items: List<Episode>,
                                      var callback: Callback?,
                                      val feature: Startup.Station.Feature
) :
    BaseRecyclerView.MvvmAdapter<ScheduleCatchupAdapter.ScheduleViewHolder>(), ScheduleCatchupListItemVM.View {

    /**
     * Drops the context, lifecycle owner and callback; holders created afterwards get a null
     * lifecycle owner.
     */
    override fun cleanUp() {
        callback = null
        context = null
        lifecycleOwner = null
    }

    override fun getItemCount(): Int = items.size

    interface Callback

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val episode = items[position]
        // A view model is made on each bind, so a recycled holder always gets one for its new
        // position.
        val vm = recyclerViewAdapterAIMViewModelLazy(this, ScheduleCatchupListItemVM::class)
        vm.setView(this)
        vm.init(episode, items, feature)
        holder.setViewModel(vm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        // The cast throws ClassCastException if this layout's binding is not the catch-up row
        // binding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.schedule_catchup_item_row, parent, false) as ScheduleCatchupItemRowBinding
        // Without a lifecycle owner, LiveData bound in the layout would not update the row.
        binding.setLifecycleOwner(lifecycleOwner)
        return CatchupViewHolder(binding)
    }

    class CatchupViewHolder constructor(val binding: ScheduleCatchupItemRowBinding)
                : ScheduleViewHolder(binding.root) {

        override fun cleanUp() {
            super.cleanUp()
            val context = binding.root.context
            // Glide rejects a request for a destroyed activity, so clearing is skipped once the
            // row's activity has gone.
            if (!context.isDestroyedActivity()) Glide.with(context).clear(binding.imgVwArt)
        }

        override fun setViewModel(vm: ScheduleCatchupListItemVM) {
            super.setViewModel(vm)
            binding.viewModel = vm
        }
    }

    /**
     * The abstract base fixes the view-model type the adapter works with, while the concrete
     * holder supplies the binding.
     */
    abstract class ScheduleViewHolder internal constructor(view: View) :
        BaseRecyclerView.MvvmViewHolder<ScheduleCatchupListItemVM>(view)
}
