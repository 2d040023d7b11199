package com.renvolia.templateapp.view.fragment.sleeptimer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.SleepTimerFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.sleeptimer.SleepTimerFragmentVM

/**
 * The sleep timer page: starts, changes or stops the app's sleep timer.
 */
class SleepTimerFragment : Fragment(LayoutIds.fragment_sleep_timer) {

    private val binding by FragmentBindingDelegate<SleepTimerFragmentBinding>()
    private val viewModel: SleepTimerFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // resources comes from the current configuration, so a new view passes fresh ones.
        viewModel.init(resources)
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
