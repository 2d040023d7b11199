package com.renvolia.templateapp.view.fragment.schedule.scheduledetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.ScheduleDetailFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.schedule.scheduledetail.ScheduleDetailFragmentVM

/**
 * A schedule detail page: the episode at an index of a day of the schedule feed.
 */
class ScheduleDetailFragment : Fragment(LayoutIds.fragment_schedule_detail) {

    companion object {
        const val EXTRA_DAY_OF_THE_YEAR = "day_of_the_year"
        const val EXTRA_EPISODE_IDX = "episode_idx"

        /**
         * Both values are always put here, so the getInt reads in onViewCreated find them.
         */
        fun newInstance(dayOfTheYear: Int, episodeIdx: Int) = ScheduleDetailFragment().apply {
            arguments = bundleOf(EXTRA_DAY_OF_THE_YEAR to dayOfTheYear, EXTRA_EPISODE_IDX to episodeIdx)
        }
    }

    private val binding by FragmentBindingDelegate<ScheduleDetailFragmentBinding>()
    private val viewModel: ScheduleDetailFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt gives 0 for an absent key, so a bundle without these keys opens day 0 at episode
        // 0.
        viewModel.init(requireArguments().getInt(EXTRA_DAY_OF_THE_YEAR), requireArguments().getInt(EXTRA_EPISODE_IDX))
        binding.lso = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    /**
     * This runs on each view teardown; a new view calls init again.
     */
    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
