package com.renvolia.templateapp.view.fragment.news.newsdetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.FragmentNewsDetailBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.viewmodel.fragment.news.newsdetail.NewsDetailFragmentVM

/**
 * A page of the news pager: a news item of a feed. Its options button shares the item's link.
 */
class NewsDetailFragment : Fragment(LayoutIds.fragment_news_detail), NewsDetailFragmentVM.View {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"
        const val EXTRA_FEED_ID = "feed_id"
        const val EXTRA_NEWS_ITEM_ID = "news_item_id"

        fun newInstance(featureId: String?, feedId: String?, newsItemId: String?) = NewsDetailFragment().apply {
            // The ids travel in the arguments and may be null.
            arguments = bundleOf(EXTRA_FEATURE_ID to featureId, EXTRA_FEED_ID to feedId, EXTRA_NEWS_ITEM_ID to newsItemId)
        }
    }

    private val binding by FragmentBindingDelegate<FragmentNewsDetailBinding>()
    private val viewModel: NewsDetailFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the page was made without arguments; only the feed and item
        // ids reach init.
        viewModel.init(requireArguments().getString(EXTRA_FEED_ID), requireArguments().getString(EXTRA_NEWS_ITEM_ID), this)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout gets the child manager, so the fragments it hosts belong to this page.
        binding.setFm(childFragmentManager)
        binding.setFragment(this)
        binding.setViewModel(viewModel)
    }

    override fun onNewsItemOptionsSelected(newsItem: NewsItem) {
        // An item without a link shares nothing.
        val link = newsItem.item.link ?: return
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // The title goes as the subject; the link alone is the shared text.
            putExtra(Intent.EXTRA_SUBJECT, newsItem.title)
            putExtra(Intent.EXTRA_TEXT, link)
        }, null))
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
