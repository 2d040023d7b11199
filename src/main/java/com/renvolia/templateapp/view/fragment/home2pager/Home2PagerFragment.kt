package com.renvolia.templateapp.view.fragment.home2pager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.HomePagerBindingBase
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.home2pager.Home2PagerFragmentVM

/**
 * The home pager: the second-layout home pages of the station, one per swipeable home feature,
 * under tabs.
 */
class Home2PagerFragment : Fragment(LayoutIds.fragment_home2_pager) {

    private val binding by FragmentBindingDelegate<HomePagerBindingBase>()
    private val viewModel: Home2PagerFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()
        // Given the fragment itself rather than only a lifecycle owner, so what the layout hosts
        // hangs off this page.
        binding.setFragment(this)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        // Released before super.onDestroyView, while the view still exists.
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
