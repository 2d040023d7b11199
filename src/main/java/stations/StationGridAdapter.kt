/*
 * A RecyclerView adapter that shows a fixed list of stations as grid cells, each data-bound to a
 * StationListItemVM. onCreateViewHolder inflates the cell layout with the adapter's lifecycle
 * owner. onBindViewHolder obtains a view model for the position, initializes it with the station
 * and gives the holder the shared listener. When the cell reports a selection, the holder forwards
 * it together with the logo view as a transition pair. cleanUp on the adapter drops its
 * references, and each holder's cleanUp clears the logo image and the listener.
 */
package stations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.activityutil.isDestroyedActivity
import app.databinding.StationListItemBindingBase
import com.bumptech.glide.Glide
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.recyclerViewAdapterAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.viewmodel.adapter.stations.StationListItemVM

class StationGridAdapter(
        var context: Context?,
        var lifecycleOwner: LifecycleOwner?,
        val stations: List<Startup.Station>,
        var listener: StationSelectionListener?
) : BaseRecyclerView.MvvmAdapter<StationGridAdapter.StationViewHolder>() {

    override fun cleanUp() {
        context = null
        lifecycleOwner = null
        listener = null
    }

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        // Position must be within stations; an out-of-range index throws.
        val station = stations[position]
        // A model is requested on every bind and initialized with the current station, so a
        // recycled holder shows the new position's data.
        val model = recyclerViewAdapterAIMViewModelLazy(this, StationListItemVM::class)
        model.init(station)

        holder.setViewModel(model)
        holder.setListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder {
        val binding = DataBindingUtil.inflate<StationListItemBindingBase>(
            LayoutInflater.from(parent.context),
            LayoutIds.station_item_grid_cell,
            parent,
            false
        ).apply { setLifecycleOwner(this@StationGridAdapter.lifecycleOwner) }
        return StationCellViewHolder(binding)
    }

    override fun getItemCount(): Int = stations.size

    interface StationSelectionListener {
        fun onStationSelected(station: Startup.Station, transitionPairProvider: HostActivity)
    }

    abstract class StationViewHolder(view: View) : BaseRecyclerView.MvvmViewHolder<StationListItemVM>(view) {
        abstract fun setListener(listener: StationSelectionListener?)
    }

    class StationCellViewHolder(val binding: StationListItemBindingBase)
        : StationViewHolder(binding.root), StationListItemVM.StationListItemView {

        private var listener: StationSelectionListener? = null

        override fun cleanUp() {
            super.cleanUp()
            binding.root.context.also {
                // Glide must not be used with an already destroyed activity
                if (!it.isDestroyedActivity()) {
                    Glide.with(it).clear(binding.imgVwStationLogo)
                }
            }
            this.listener = null
        }

        // region View Listener
        override fun onStationSelected(station: Startup.Station) {
            // The anonymous HostActivity supplies a single shared-element pair, the logo view
            // named station_image, built anew each time transitionPairs is read.
            this.listener?.onStationSelected(station, object : HostActivity {
                override val transitionPairs: List<Pair<View, String>>
                    get() = listOf(Pair(binding.imgVwStationLogo, "station_image"))
            })
        }
        // endregion

        override fun setViewModel(model: StationListItemVM) {
            super.setViewModel(model)
            // Setting the holder as the model's view lets the model reach this holder; the binding
            // gets the same model for its layout expressions.
            model.view = this
            binding.viewModel = model
        }

        override fun bindData(model: StationListItemVM) {
            // The qualified super call picks the StationListItemView default bindData rather than
            // the MvvmViewHolder one.
            super<StationListItemVM.StationListItemView>.bindData(model)
        }

        override fun setListener(listener: StationSelectionListener?) {
            this.listener = listener
        }
    }
}
