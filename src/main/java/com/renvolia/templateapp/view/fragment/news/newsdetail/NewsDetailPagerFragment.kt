package com.renvolia.templateapp.view.fragment.news.newsdetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.NewsDetailPagerFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.news.newsdetail.NewsDetailPagerFragmentVM

/**
 * The news pager: a page for each item of a feature's feed, opened at the start index.
 */
class NewsDetailPagerFragment : Fragment(LayoutIds.fragment_news_detail_pager) {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"
        const val EXTRA_FEED_ID = "feed_id"
        const val EXTRA_START_IDX = "start_idx"

        /**
         * The start index travels in the arguments with the ids, so it survives recreation.
         */
        fun newInstance(featureId: String?, feedId: String?, startIdx: Int) = NewsDetailPagerFragment().apply {
            arguments = bundleOf(EXTRA_FEATURE_ID to featureId, EXTRA_FEED_ID to feedId, EXTRA_START_IDX to startIdx)
        }
    }

    private val binding by FragmentBindingDelegate<NewsDetailPagerFragmentBinding>()
    private val viewModel: NewsDetailPagerFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // getInt falls back to 0 when the start index is missing.
        viewModel.init(args.getString(EXTRA_FEATURE_ID), args.getString(EXTRA_FEED_ID), args.getInt(EXTRA_START_IDX))
        binding.setFragment(this)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
