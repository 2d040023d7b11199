package com.renvolia.templateapp.view.fragment.news.gallery

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.NewsGalleryItemBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.news.gallery.NewsGalleryItemFragmentVM

/**
 * A page of a news item's gallery: the media entry with the given media address.
 */
class NewsGalleryItemFragment : Fragment(LayoutIds.fragment_news_gallery_item) {

    companion object {
        const val EXTRA_FEED_ID = "feed_id"
        const val EXTRA_NEWS_ITEM_ID = "news_item_id"
        const val EXTRA_MEDIA_URL = "media_url"

        /**
         * All three values travel in the arguments and may be null, so they come back after
         * recreation.
         */
        fun newInstance(feedId: String?, newsItemId: String?, mediaUrl: String?) = NewsGalleryItemFragment().apply {
            arguments = bundleOf(EXTRA_FEED_ID to feedId, EXTRA_NEWS_ITEM_ID to newsItemId, EXTRA_MEDIA_URL to mediaUrl)
        }
    }

    private val binding by FragmentBindingDelegate<NewsGalleryItemBinding>()
    private val viewModel: NewsGalleryItemFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the page was made without arguments; each value read from
        // them may still be null.
        val args = requireArguments()
        viewModel.init(args.getString(EXTRA_FEED_ID), args.getString(EXTRA_NEWS_ITEM_ID), args.getString(EXTRA_MEDIA_URL))
        // Set before the view model is bound, so LiveData in the layout updates only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        binding.setViewModel(viewModel)
    }
}
