package com.renvolia.templateapp.viewmodel.fragment.webview

import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.styles.Styles
import webview.WebViewModel

/**
 * The web view page: the web view's state ([webViewVM]) and its control bar's colours. The page
 * opens the address given at init, or the WEB feature's own address (else its first link), and
 * follows the page's links; share hands the address of the page shown to the listener given at
 * init.
 */
class WebViewFragmentVM : LifecycleViewModel() {

    private var onShare: ((String) -> Unit)? = null
    private var currentUrl: String? = null

    val webViewVM = WebViewModel()

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    /** Without an address, the feature's own address, else its first link's. */
    fun init(webUrl: String?, featureId: String?, onShare: (String) -> Unit) {
        this.onShare = onShare
        val feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        // With none of these addresses, the web view is never initialised.
        val url = webUrl ?: feature?.url ?: feature?.links?.firstOrNull()?.url ?: return
        webViewVM.init(url, object : WebViewModel.WebViewCallback {
            override fun onPageStarted(url: String?) {
                // Tracks the page now loading, so share follows links the user has opened.
                currentUrl = url
            }
        })
    }

    /**
     * Shares the page last started, else the web view's address. With neither, nothing is shared.
     */
    fun share() {
        (currentUrl ?: webViewVM.webUrl.value)?.let { onShare?.invoke(it) }
    }

    override fun onCleared() {
        // The web view's state is torn down with the model.
        webViewVM.clearDown()
        onShare = null
        super.onCleared()
    }
}
