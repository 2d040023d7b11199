package catchup

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.veltario.BeltItemsAdapter
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.catchup.VeltaRioCatchupItemVM

/**
 * The home catch-up belt: the latest past episodes with catch-up audio.
 */
class CatchupAdapter(
    var context: Context?,
    lifecycleOwner: LifecycleOwner?,
    theme: Startup.LayoutType,
    episodes: List<Episode>,
    val feature: Startup.Station.Feature,
    var listener: CatchupListener?
) : BeltItemsAdapter<Episode, VeltaRioCatchupItemVM>(
    lifecycleOwner, episodes,
    themedLayout(theme, LayoutIds.home_content_belt_catchup_item_view_theme_one,
        LayoutIds.home_content_belt_catchup_item_view_theme_two, LayoutIds.home_content_belt_catchup_item_view_theme_three),
    VeltaRioCatchupItemVM::class
), VeltaRioCatchupItemVM.View {

    interface CatchupListener {
        fun onScheduleEpisodeSelected(episode: Episode)
    }

    override fun initViewModel(vm: VeltaRioCatchupItemVM, item: Episode) {
        // The view is set before init, so whatever init sets off can already call back into this
        // adapter.
        vm.view = this
        vm.init(item, feature)
    }

    /**
     * Episodes with the same id count as the same item, even when their other fields have changed.
     */
    override fun isSameItem(old: Episode, new: Episode) = old.id == new.id

    override fun onScheduleEpisodeSelected(episode: Episode) {
        // After cleanUp the listener is null and a selection is ignored.
        listener?.onScheduleEpisodeSelected(episode)
    }

    override fun cleanUp() {
        // super.cleanUp runs first; after it this adapter holds neither the context nor the
        // listener.
        super.cleanUp()
        context = null
        listener = null
    }
}
