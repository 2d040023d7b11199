package com.renvolia.templateapp.view.fragment.youtube

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.YouTubeFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.youtube.YouTubeFragmentVM

/**
 * The YouTube page of a YOUTUBE feature (its id is the argument): a tab and a feed page per feed.
 */
class YouTubeFragment : Fragment(LayoutIds.fragment_you_tube) {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"

        /**
         * A null id is stored as it is. The bundle gives the argument back when the page is
         * recreated.
         */
        fun newInstance(featureId: String?) = YouTubeFragment().apply { arguments = bundleOf(EXTRA_FEATURE_ID to featureId) }
    }

    private val binding by FragmentBindingDelegate<YouTubeFragmentBinding>()
    private val viewModel: YouTubeFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The feature id is read on each view creation and may be null.
        viewModel.init(arguments?.getString(EXTRA_FEATURE_ID))
        binding.setFragment(this)
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        // The view model outlives the view, so it is told before the view is torn down.
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
