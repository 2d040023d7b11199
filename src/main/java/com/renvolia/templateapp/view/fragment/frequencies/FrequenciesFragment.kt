package com.renvolia.templateapp.view.fragment.frequencies

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FrequenciesFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.frequencies.FrequenciesFragmentVM

/**
 * The frequencies page: the stations on a map.
 */
class FrequenciesFragment : Fragment(LayoutIds.fragment_frequencies) {

    private val binding by FragmentBindingDelegate<FrequenciesFragmentBinding>()
    private val viewModel: FrequenciesFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before the binding gets the view model.
        viewModel.init()
        // The layout gets the child fragment manager, so the fragments it hosts belong to this
        // page.
        binding.setFragmentManager(childFragmentManager)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
