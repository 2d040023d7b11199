package com.renvolia.templateapp.view.fragment.home

import android.os.Bundle
import android.view.View
import app.databinding.FragmentHomeBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.home.HomeFragmentVM

/**
 * The home page: the hero over the station's content belts.
 */
class HomeFragment : HomePageFragment(LayoutIds.fragment_home) {

    private val binding by FragmentBindingDelegate<FragmentHomeBinding>()
    private val viewModel: HomeFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A host without HomeFragmentListener hands null to init; this fragment is the
        // HomePageVM.View for links, sharing and playback.
        viewModel.init(activity as? HomeFragmentListener, this)
        // Given the view's lifecycle owner, which ends with the view.
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
