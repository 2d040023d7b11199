package com.renvolia.templateapp.view.fragment.webview

/**
 * The host that opens a web address in the app's web view page.
 */
interface WebViewListener {
    /**
     * The title may be null, as when a tapped notification opens a page.
     */
    fun showNewsWebViewPage(webUrl: String, title: String?)
}
