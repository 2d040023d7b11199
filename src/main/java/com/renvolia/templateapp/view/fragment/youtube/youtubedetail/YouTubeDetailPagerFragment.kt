package com.renvolia.templateapp.view.fragment.youtube.youtubedetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.YouTubeDetailPagerBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.youtube.youtubedetailpager.YouTubeDetailPagerFragmentVM

/**
 * The YouTube video pager: a page for each video of a feature's feed, opened at the start index.
 */
class YouTubeDetailPagerFragment : Fragment(LayoutIds.fragment_you_tube_detail_pager) {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"
        const val EXTRA_FEED_ID = "feed_id"
        const val EXTRA_START_IDX = "start_idx"

        /**
         * startIdx is the position of the page to open on in the feed's videos.
         */
        fun newInstance(featureId: String?, feedId: String?, startIdx: Int) = YouTubeDetailPagerFragment().apply {
            arguments = bundleOf(EXTRA_FEATURE_ID to featureId, EXTRA_FEED_ID to feedId, EXTRA_START_IDX to startIdx)
        }
    }

    private val binding by FragmentBindingDelegate<YouTubeDetailPagerBinding>()
    private val viewModel: YouTubeDetailPagerFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // This throws without arguments. getInt gives 0 when the start index is missing.
        viewModel.init(args.getString(EXTRA_FEATURE_ID), args.getString(EXTRA_FEED_ID), args.getInt(EXTRA_START_IDX))
        // The layout is given the fragment itself, not only a lifecycle owner.
        binding.setFragment(this)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        viewModel.onViewCleared()
        // The view model outlives the view, so it is told before the view is torn down.
        super.onDestroyView()
    }
}
