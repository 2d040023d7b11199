package com.renvolia.templateapp.view.fragment.youtube.youtubefeed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.FragmentYouTubeFeedBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.youtube.youtubefeed.YouTubeFeedFragmentVM

/**
 * The page of a YouTube feature's feed (feature and feed ids are the arguments; without a feed id,
 * the feature's first feed).
 */
class YouTubeFeedFragment : Fragment(LayoutIds.fragment_you_tube_feed) {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"
        const val EXTRA_FEED_ID = "feed_id"

        fun newInstance(featureId: String?, feedId: String?) = YouTubeFeedFragment().apply {
            arguments = bundleOf(EXTRA_FEATURE_ID to featureId, EXTRA_FEED_ID to feedId)
        }
    }

    private val binding by FragmentBindingDelegate<FragmentYouTubeFeedBinding>()
    private val viewModel: YouTubeFeedFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is read on each view creation, so a recreated activity is passed, not an
        // earlier one. When it is not a YouTubeFeedListener, the view model gets null.
        viewModel.init(arguments?.getString(EXTRA_FEATURE_ID), arguments?.getString(EXTRA_FEED_ID), activity as? YouTubeFeedListener)
        binding.setLso(viewLifecycleOwner)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        // The view model outlives the view, so it is told before the view is torn down.
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
