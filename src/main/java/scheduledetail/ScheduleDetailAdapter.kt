package scheduledetail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.view.fragment.schedule.scheduledetail.ScheduleDetailFragment

/**
 * The schedule detail pager's pages: one detail page for each episode of the day.
 */
class ScheduleDetailAdapter(
    fragment: Fragment,
    private val dayOfTheYear: Int,
    private var episodes: List<Episode>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = episodes.size

    /**
     * A page is picked by day and position alone, and finds its episode from those.
     */
    override fun createFragment(position: Int): Fragment = ScheduleDetailFragment.newInstance(dayOfTheYear, position)

    fun cleanUp() {
        // Emptying the list makes the item count 0.
        episodes = emptyList()
    }
}
