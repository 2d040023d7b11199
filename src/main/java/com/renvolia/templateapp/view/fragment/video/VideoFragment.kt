package com.renvolia.templateapp.view.fragment.video

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.FragmentVideoBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.video.VideoFragmentVM

/**
 * The video page: plays the video of its arguments (url, title, description, is_live) in the
 * app's video view.
 */
class VideoFragment : Fragment(LayoutIds.fragment_video) {

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IS_LIVE = "is_live"

        /**
         * Arguments live in the bundle, so the page gets them back when it is recreated after a
         * configuration change or process death.
         */
        fun newInstance(url: String, title: String?, description: String?, isLive: Boolean) = VideoFragment().apply {
            arguments = bundleOf(ARG_URL to url, ARG_TITLE to title, ARG_DESCRIPTION to description, ARG_IS_LIVE to isLive)
        }
    }

    private val binding by FragmentBindingDelegate<FragmentVideoBinding>()
    private val viewModel: VideoFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the page was made without arguments, so create it through newInstance.
        val args = requireArguments()
        // A missing address becomes an empty one, and a missing is_live reads as false.
        viewModel.init(args.getString(ARG_URL) ?: "", args.getString(ARG_TITLE), args.getString(ARG_DESCRIPTION), args.getBoolean(ARG_IS_LIVE))
        binding.setViewModel(viewModel)
    }
}
