/*
 * Binds a list of stations to RecyclerView rows through data binding, with a new LorraTecItemVM
 * for each bound row. With four or more stations the list appears endless: the item count becomes
 * Int.MAX_VALUE and positions wrap with a remainder. Each holder passes a station tap to the
 * adapter's listener, together with its image view as a shared-element transition pair. cleanUp on
 * the adapter and on each holder drops the references they keep.
 */
package app.lorratec

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.activityutil.isDestroyedActivity
import app.databinding.LorraTecItemBindingBase
import com.bumptech.glide.Glide
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.startup.Startup.Station
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.viewmodel.adapter.drawer.lorratec.LorraTecItemVM

class StationAdapter(
    var context: Context?,
    var lifecycleOwner: LifecycleOwner?,
    var stations: List<Station>,
    var listener: StationSelectionListener?
) : RecyclerView.Adapter<StationAdapter.StationHolder>() {

    /**
     * After this, rows bound later get a null listener, and newly created bindings get a null
     * lifecycle owner.
     */
    fun cleanUp() {
        context = null
        lifecycleOwner = null
        listener = null
    }

    /**
     * With 3 stations the count is 3; with 4 it is Int.MAX_VALUE. An empty list gives 0, so
     * onBindViewHolder never takes a remainder by zero.
     */
    override fun getItemCount(): Int =
        // only circulate if more than 3 stations are available in the list to ride.
        if (stations.size < 4) stations.size else Int.MAX_VALUE

    fun getItem(position: Int): Station = stations[position]

    abstract class StationHolder(view: View) : BaseRecyclerView.MvvmViewHolder<LorraTecItemVM>(view) {
        abstract fun setListener(listener: StationSelectionListener?)
    }

    override fun onBindViewHolder(holder: StationHolder, position: Int) {
        holder.run {
            LorraTecItemVM().also {
                // Wraps the position: with 5 stations, position 12 shows station 12 rem 5 = 2.
                it.init(getItem(position.rem(stations.size)))
                setViewModel(it)
                setListener(listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationHolder =
        DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(parent.context),
        LayoutIds.drawer_station_view,
        parent,
        false
    ).let {
        (it as LorraTecItemBindingBase).run {
            // Uses the adapter's current owner, which is null after cleanUp.
            lifecycleOwner = this@StationAdapter.lifecycleOwner
            BindingStationHolder(this)
        }
    }

    class BindingStationHolder(val binding: LorraTecItemBindingBase) : StationHolder(binding.root),
        LorraTecItemVM.ViewCallback {

        private var listener: StationSelectionListener? = null

        /**
         * Clears the Glide request only when isDestroyedActivity is false for the row's context.
         * The view model is then cleared and the listener dropped.
         */
        override fun cleanUp() {
            with(binding.root.context) {
                if (!isDestroyedActivity()) {
                    Glide.with(this).clear(binding.imgVwStation)
                }
            }
            binding.viewModel?.onViewCleared()
            binding.viewModel?.onCleared()

            listener = null
        }

        override fun onStationSelected(stationItem: Station) {
            // Pairs the row's station image with the transition name station_image for the
            // listener to use.
            listener?.onStationSelected(stationItem, transitionPairProvider = object : HostActivity {
                override val transitionPairs: List<Pair<View, String>>
                    get() = listOf(Pair(binding.imgVwStation, "station_image"))
            })
        }

        override fun setListener(listener: StationSelectionListener?) {
            this.listener = listener
        }

        override fun setViewModel(vm: LorraTecItemVM) {
            super.setViewModel(vm)
            // Registers this holder as the view model's ViewCallback before the binding receives
            // the view model.
            vm.setView(this)
            binding.viewModel = vm
        }

        override fun bindData(vm: LorraTecItemVM) {
            // Both supertypes declare bindData, so the ViewCallback version is chosen explicitly.
            super<LorraTecItemVM.ViewCallback>.bindData(vm)
        }
    }
}
