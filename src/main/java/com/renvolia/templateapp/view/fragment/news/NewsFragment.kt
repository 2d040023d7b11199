package com.renvolia.templateapp.view.fragment.news

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.NewsFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.news.NewsFragmentVM

/**
 * The news page of an RSS feature (its id is the argument): a tab and a feed page per feed, and a
 * search field when the feature can be searched.
 */
class NewsFragment : Fragment(LayoutIds.fragment_news) {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"

        fun newInstance(featureId: String?) = NewsFragment().apply { arguments = bundleOf(EXTRA_FEATURE_ID to featureId) }
    }

    private val binding by FragmentBindingDelegate<NewsFragmentBinding>()
    private val viewModel: NewsFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing feature id and a host without NewsListener both reach init as null.
        viewModel.init(arguments?.getString(EXTRA_FEATURE_ID), activity as? NewsListener)
        // Given the fragment itself, so the tab pages the layout hosts belong to this page.
        binding.setFragment(this)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
