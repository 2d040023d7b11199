package com.renvolia.templateapp.view.fragment.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.search.SearchFragmentVM

/**
 * The search page; [newInstance] runs the query as the page opens.
 */
class SearchFragment : Fragment(LayoutIds.fragment_search) {

    companion object {
        const val EXTRA_QUERY = "search_query"

        fun newInstance(query: String) = SearchFragment().apply {
            arguments = bundleOf(EXTRA_QUERY to query)
        }
    }

    private val viewModel: SearchFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(arguments?.getString(EXTRA_QUERY))
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
