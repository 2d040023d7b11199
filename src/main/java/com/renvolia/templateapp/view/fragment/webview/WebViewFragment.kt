package com.renvolia.templateapp.view.fragment.webview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.FragmentWebViewBinding
import com.renvolia.framework.mvvvm.FragmentBindingDelegate
import com.renvolia.framework.mvvvm.aimViewModels
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.viewmodel.fragment.webview.WebViewFragmentVM

/**
 * The in-app web page: an address (first argument) or a WEB feature's address (second argument),
 * with back, forward, reload and share under it.
 */
class WebViewFragment : Fragment(LayoutIds.fragment_web_view) {

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_FEATURE_ID = "feature_id"

        /**
         * Either argument may be null; the view model is given both as they are.
         */
        fun newInstance(url: String?, featureId: String?) = WebViewFragment().apply {
            arguments = bundleOf(EXTRA_URL to url, EXTRA_FEATURE_ID to featureId)
        }
    }

    private val binding by FragmentBindingDelegate<FragmentWebViewBinding>()
    private val viewModel: WebViewFragmentVM by aimViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback gets an address to share. It goes out as plain text through a chooser, so
        // the user picks the app each time.
        viewModel.init(arguments?.getString(EXTRA_URL), arguments?.getString(EXTRA_FEATURE_ID)) { url ->
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
            }, null))
        }
        // The binding follows the view's lifecycle, not the fragment's, so its observers stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
    }
}
