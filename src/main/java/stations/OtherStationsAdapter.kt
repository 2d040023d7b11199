package stations

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.veltario.BeltItemsAdapter
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.station.VeltaRioStationItemVM

/**
 * The home stations belt: the app's other stations (at most [maxItems]); a tap switches to one.
 */
class OtherStationsAdapter(
    var context: Context?,
    lifecycleOwner: LifecycleOwner?,
    theme: Startup.LayoutType,
    stations: List<Startup.Station>,
    var listener: OtherStationsListener?,
    private val maxItems: Int
) : BeltItemsAdapter<Startup.Station, VeltaRioStationItemVM>(
    lifecycleOwner, stations.take(maxItems),
    themedLayout(theme, LayoutIds.home_content_belt_stations_item_view_theme_one,
        LayoutIds.home_content_belt_stations_item_view_theme_two, LayoutIds.home_content_belt_stations_item_view_theme_three),
    VeltaRioStationItemVM::class
) {

    /**
     * hostActivity may be null.
     */
    interface OtherStationsListener {
        fun onStationSelected(station: Startup.Station, hostActivity: HostActivity?)
    }

    /**
     * The listener is passed as it stands at binding; after cleanUp it is null.
     */
    override fun initViewModel(vm: VeltaRioStationItemVM, item: Startup.Station) {
        vm.init(item, listener)
    }

    /**
     * Stations match by stationId, so edited details keep the same item.
     */
    override fun isSameItem(old: Startup.Station, new: Startup.Station) = old.stationId == new.stationId

    /**
     * Drops the context and listener so the adapter no longer holds them once the belt is gone.
     */
    override fun cleanUp() {
        super.cleanUp()
        context = null
        listener = null
    }
}
