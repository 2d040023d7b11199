package com.renvolia.templateapp.view.fragment.youtube.youtubedetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.FragmentYouTubeDetailBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.youtube.youtubedetail.YouTubeDetailFragmentVM

/**
 * A page of the YouTube video pager: a video of a feed (by its guid) with its player.
 */
class YouTubeDetailFragment : Fragment(LayoutIds.fragment_you_tube_detail) {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"
        const val EXTRA_FEED_ID = "feed_id"
        const val EXTRA_GUID = "guid"

        fun newInstance(featureId: String?, feedId: String?, guid: String?) = YouTubeDetailFragment().apply {
            arguments = bundleOf(EXTRA_FEATURE_ID to featureId, EXTRA_FEED_ID to feedId, EXTRA_GUID to guid)
        }
    }

    private val binding by FragmentBindingDelegate<FragmentYouTubeDetailBinding>()
    private val viewModel: YouTubeDetailFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the page was made without arguments. Only the feed id and guid reach the
        // view model; the feature id stays unread.
        viewModel.init(requireArguments().getString(EXTRA_FEED_ID), requireArguments().getString(EXTRA_GUID))
        // The layout gets the child fragment manager, so fragments it adds belong to this page and
        // are removed with it.
        binding.setFm(childFragmentManager)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        // The view model outlives the view, so it is told before the view is torn down.
        super.onDestroyView()
    }
}
