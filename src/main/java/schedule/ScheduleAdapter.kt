package schedule

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvolia.templateapp.view.adapter.schedule.ScheduleFormat
import com.renvolia.templateapp.view.fragment.schedule.scheduleday.ScheduleDayFragment

/**
 * The schedule's day pages: page n shows the schedule feed's day n.
 */
class ScheduleAdapter(fragment: Fragment, private val format: ScheduleFormat) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = format.numberOfDays

    /**
     * Only the day index is handed to the page, which finds that day's schedule from it.
     */
    override fun createFragment(position: Int): Fragment = ScheduleDayFragment.newInstance(position)

    /** Nothing is held beyond the pages, which the fragment manager owns. */
    fun cleanUp() {}
}
