package com.renvolia.templateapp.view.fragment.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.WebDetailFragmentBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.webview.WebDetailFragmentVM

/**
 * The web links page of a WEB feature (its id is the argument). A link opens in the app's web view
 * page, or in the browser when the feature says so.
 */
class WebDetailFragment : Fragment(LayoutIds.fragment_web_detail) {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"

        /**
         * A null id is stored as it is and reaches the view model as null.
         */
        fun newInstance(featureId: String?) = WebDetailFragment().apply { arguments = bundleOf(EXTRA_FEATURE_ID to featureId) }
    }

    private val binding by FragmentBindingDelegate<WebDetailFragmentBinding>()
    private val viewModel: WebDetailFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is called with a tapped link and its feature. A link without an address is ignored.
        viewModel.init(arguments?.getString(EXTRA_FEATURE_ID)) { link, feature ->
            val url = link.url ?: return@init
            // The feature picks the browser or the app's web view page. The web view page opens
            // only when the activity is a WebViewListener; otherwise the tap does nothing.
            if (feature.openLinksInExternalBrowser) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                (activity as? WebViewListener)?.showNewsWebViewPage(url, link.title)
            }
        }
        binding.lso = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        // The view model outlives the view, so it is told before the view is torn down.
        viewModel.onViewCleared()
        super.onDestroyView()
    }
}
