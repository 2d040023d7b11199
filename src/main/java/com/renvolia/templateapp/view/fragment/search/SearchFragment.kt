package com.renvolia.templateapp.view.fragment.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.FragmentSearchBindingBase
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.view.fragment.home.HomeFragmentListener
import com.renvolia.templateapp.view.fragment.home.HomePageFragment
import com.renvolia.templateapp.viewmodel.fragment.search.SearchFragmentVM

/**
 * The search page; [newInstance] runs the query as the page opens. Its results open their pages
 * through the host activity, as the home page's belts do.
 */
class SearchFragment : HomePageFragment(LayoutIds.fragment_search) {

    companion object {
        const val EXTRA_QUERY = "search_query"

        fun newInstance(query: String) = SearchFragment().apply {
            arguments = bundleOf(EXTRA_QUERY to query)
        }
    }

    private val binding by FragmentBindingDelegate<FragmentSearchBindingBase>()
    private val viewModel: SearchFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The query is null when there are no arguments. The listener is null unless the host
        // implements HomeFragmentListener.
        viewModel.init(activity as? HomeFragmentListener, this, arguments?.getString(EXTRA_QUERY))
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    /**
     * This runs on each view teardown; a new view calls init again.
     */
    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
