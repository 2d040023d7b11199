package ondemand

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.veltario.BeltItemsAdapter
import com.renvolia.framework.download.DownloadManager
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.od.VeltaRioODItemVM

/**
 * The home on-demand belt: the feature's latest episodes, with their download state and whether
 * the player is on them.
 */
class OnDemandAdapter(
    var context: Context?,
    lifecycleOwner: LifecycleOwner?,
    theme: Startup.LayoutType,
    items: List<ODItem>,
    val downloadManager: DownloadManager,
    val player: Player,
    val feature: Startup.Station.Feature,
    var listener: OnDemandListener?,
    maxItems: Int = Int.MAX_VALUE
) : BeltItemsAdapter<ODItem, VeltaRioODItemVM>(
    lifecycleOwner, items.take(maxItems),
    themedLayout(theme, LayoutIds.home_content_belt_od_item_view_theme_one,
        LayoutIds.home_content_belt_od_item_view_theme_two, LayoutIds.home_content_belt_od_item_view_theme_three),
    VeltaRioODItemVM::class
) {

    /**
     * Told when an episode is chosen; the listener is handed to each item's view model.
     */
    interface OnDemandListener {
        fun onODItemSelected(item: ODItem)
    }

    override fun initViewModel(vm: VeltaRioODItemVM, item: ODItem) {
        // Each view model also gets the whole item list, not only its own episode.
        vm.init(item, items, listener)
    }

    /**
     * Episodes are matched by guid when the list changes.
     */
    override fun isSameItem(old: ODItem, new: ODItem) = old.guid == new.guid

    /**
     * Drops the context and listener so the adapter keeps no screen references after clean-up.
     */
    override fun cleanUp() {
        super.cleanUp()
        context = null
        listener = null
    }
}
