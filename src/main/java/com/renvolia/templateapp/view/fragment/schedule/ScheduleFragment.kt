package com.renvolia.templateapp.view.fragment.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentScheduleBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.schedule.ScheduleFragmentVM

/**
 * The schedule page: day tabs over the day pages, opened on today.
 */
class ScheduleFragment : Fragment(LayoutIds.fragment_schedule) {

    private val binding by FragmentBindingDelegate<FragmentScheduleBinding>()
    private val viewModel: ScheduleFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragment = this
        binding.viewModel = viewModel
    }

    /**
     * This runs on each view teardown, while the fragment may live on and build a new view.
     */
    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
