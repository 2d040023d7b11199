package com.renvolia.templateapp.view.fragment.schedule.scheduledetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentScheduleDetailPagerBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.schedule.scheduledetail.ScheduleDetailPagerFragmentVM

/**
 * The schedule detail pager: a page for each episode of a day (the schedule feed's day index),
 * opened at the episode of the start index. A missing day or index is kept missing (null).
 */
class ScheduleDetailPagerFragment : Fragment(LayoutIds.fragment_schedule_detail_pager) {

    companion object {
        const val EXTRA_DAY_OF_THE_YEAR = "day_of_the_year"
        const val EXTRA_START_IDX = "start_idx"

        fun newInstance(dayOfTheYear: Int?, startIdx: Int?) = ScheduleDetailPagerFragment().apply {
            arguments = Bundle().apply {
                // A null is left out of the bundle rather than stored, so a missing key marks
                // null.
                dayOfTheYear?.let { putInt(EXTRA_DAY_OF_THE_YEAR, it) }
                startIdx?.let { putInt(EXTRA_START_IDX, it) }
            }
        }
    }

    private val binding by FragmentBindingDelegate<FragmentScheduleDetailPagerBinding>()
    private val viewModel: ScheduleDetailPagerFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // containsKey tells a missing value from a real 0, since getInt alone returns 0 for both.
        // For example, day 0 stays 0, while a missing day becomes null.
        viewModel.init(
            if (args.containsKey(EXTRA_DAY_OF_THE_YEAR)) args.getInt(EXTRA_DAY_OF_THE_YEAR) else null,
            if (args.containsKey(EXTRA_START_IDX)) args.getInt(EXTRA_START_IDX) else null
        )
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        // This runs on each view teardown; a new view calls init again.
        super.onDestroyView()
    }
}
