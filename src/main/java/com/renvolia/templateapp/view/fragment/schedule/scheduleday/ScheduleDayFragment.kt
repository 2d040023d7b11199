package com.renvolia.templateapp.view.fragment.schedule.scheduleday

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.ScheduleDayFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.schedule.scheduleday.ScheduleDayFragmentVM

/**
 * A day page of the schedule (the day is the schedule feed's day index, given as an argument).
 */
class ScheduleDayFragment : Fragment(LayoutIds.fragment_schedule_day) {

    companion object {
        const val EXTRA_DAY = "day"

        fun newInstance(day: Int) = ScheduleDayFragment().apply { arguments = bundleOf(EXTRA_DAY to day) }
    }

    private val binding by FragmentBindingDelegate<ScheduleDayFragmentBinding>()
    private val viewModel: ScheduleDayFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws when there are no arguments; a missing day key reads as 0, the first day.
        viewModel.init(requireArguments().getInt(EXTRA_DAY), activity as? ScheduleDayListener)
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
