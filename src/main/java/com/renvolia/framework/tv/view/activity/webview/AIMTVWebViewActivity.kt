/*
 * Shows a web view screen whose URL comes from an intent extra. It binds `AIMTVWebViewModel` to
 * the layout through `bindData`, and registers itself as that model's view.
 */
package com.renvolia.framework.tv.view.activity.webview

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.framework.tv.R
import com.renvolia.framework.tv.databinding.ActivityWebViewBinding
import webview.AIMTVWebViewModel

open class AIMTVWebViewActivity : BaseActivity(), AIMTVWebViewModel.WebViewView {

    private lateinit var viewModel: AIMTVWebViewModel

    private val binding: ActivityWebViewBinding by ActivityBindingDelegate(R.layout.activity_tv_web_view)

    override fun bindData(vm: AIMTVWebViewModel) {
        binding.viewModel = vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here leaves `viewModel` uninitialised, so nothing else may touch it on this
        // path.
        if (isRestartRequired) return
        viewModel = ViewModelProvider(this).get(AIMTVWebViewModel::class.java)
        viewModel.apply {
            setView(this@AIMTVWebViewActivity)
            // The model receives null when there are no extras or no `web_url` entry.
            init(intent.extras?.getString(EXTRA_WEB_URL))
        }
    }

    companion object {
        const val EXTRA_WEB_URL: String = "web_url"
    }

}
