package com.renvolia.templateapp.view.fragment.areas

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.AreasFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.model.startup.StartupPageFlow
import com.renvolia.templateapp.viewmodel.fragment.areas.AreasFragmentVM

/**
 * The areas page: choosing an area leads on to the next startup page while on-boarding, and
 * otherwise closes the screen.
 */
class AreasFragment : HiltAreasFragment(LayoutIds.fragment_areas) {

    companion object {
        private const val EXTRA_ON_BOARDING = "on_boarding"

        /**
         * The flag travels in the arguments, so it comes back with the fragment after recreation,
         * which a constructor parameter would not.
         */
        fun newInstance(onBoarding: Boolean) = AreasFragment().apply {
            arguments = bundleOf(EXTRA_ON_BOARDING to onBoarding)
        }
    }

    private val binding by FragmentBindingDelegate<AreasFragmentBinding>()
    private val viewModel: AreasFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda is what runs once an area has been chosen.
        viewModel.init {
            // A missing argument or false both count as not on-boarding, so the screen is
            // finished.
            if (arguments?.getBoolean(EXTRA_ON_BOARDING) == true) StartupPageFlow.proceedToNextPage(requireActivity())
            else requireActivity().finish()
        }
        // Given the view's lifecycle owner, not the fragment, whose lifecycle outlasts the view.
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
