package com.renvolia.templateapp.view.fragment.news.newssearch

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.FragmentNewsSearchBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.view.fragment.news.newsfeed.NewsFeedListener
import com.renvolia.templateapp.viewmodel.fragment.news.newssearch.NewsSearchFragmentVM

/**
 * The news search results: the articles of a news feature (or of one of its feeds) that hold the
 * query; a tapped one opens the article pager through the host.
 */
class NewsSearchFragment : Fragment(LayoutIds.fragment_news_search) {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"
        const val EXTRA_FEED_ID = "feed_id"
        const val EXTRA_QUERY = "query"

        /**
         * query is required, while either id may be null, as in NewsFeedFragment.
         */
        fun newInstance(featureId: String?, feedId: String?, query: String) = NewsSearchFragment().apply {
            arguments = bundleOf(EXTRA_FEATURE_ID to featureId, EXTRA_FEED_ID to feedId, EXTRA_QUERY to query)
        }
    }

    private val binding by FragmentBindingDelegate<FragmentNewsSearchBinding>()
    private val viewModel: NewsSearchFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws IllegalStateException when the fragment has no arguments; newInstance always
        // sets them.
        val args = requireArguments()
        // A missing query reaches the view model as an empty string, never as null. A host without
        // NewsFeedListener gives a null listener.
        viewModel.init(args.getString(EXTRA_FEATURE_ID), args.getString(EXTRA_FEED_ID), args.getString(EXTRA_QUERY).orEmpty(),
            activity as? NewsFeedListener)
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
