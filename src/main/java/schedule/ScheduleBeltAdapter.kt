package schedule

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.veltario.BeltItemsAdapter
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.schedule.VeltaRioScheduleEpisodeVM

/**
 * The home schedule belt: the shows coming up. (The home code names it ScheduleAdapter, the name
 * that the schedule page's day pager holds.)
 */
class ScheduleBeltAdapter(
    var context: Context?,
    lifecycleOwner: LifecycleOwner?,
    theme: Startup.LayoutType,
    episodes: List<Episode>,
    val feature: Startup.Station.Feature,
    var listener: ScheduleListener?
) : BeltItemsAdapter<Episode, VeltaRioScheduleEpisodeVM>(
    lifecycleOwner, episodes,
    themedLayout(theme, LayoutIds.home_content_belt_schedule_item_view_theme_one,
        LayoutIds.home_content_belt_schedule_item_view_theme_two, LayoutIds.home_content_belt_schedule_item_view_theme_three),
    VeltaRioScheduleEpisodeVM::class
), VeltaRioScheduleEpisodeVM.View {

    interface ScheduleListener {
        fun onScheduleEpisodeSelected(episode: Episode)
    }

    override fun initViewModel(vm: VeltaRioScheduleEpisodeVM, item: Episode) {
        // The adapter is the view of every episode view model, so a selection comes back here and
        // is passed on to listener.
        vm.view = this
        vm.init(item, feature)
    }

    /**
     * Episodes with equal ids are the same item, even when other fields changed.
     */
    override fun isSameItem(old: Episode, new: Episode) = old.id == new.id

    override fun onScheduleEpisodeSelected(episode: Episode) {
        listener?.onScheduleEpisodeSelected(episode)
    }

    override fun cleanUp() {
        // The base clean-up runs first. After this, selections are ignored because listener is
        // null.
        super.cleanUp()
        context = null
        listener = null
    }
}
