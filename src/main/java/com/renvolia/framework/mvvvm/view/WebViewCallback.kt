package com.renvolia.framework.mvvvm.view

/**
 * Callback for events of the web view
 */
interface WebViewCallback {
    /**
     * Notify the loading has initiated
     */
    fun onLoading()

    /**
     * Notify the loading has been successful
     */
    fun onLoaded()

    /**
     * Notify there was an error loading
     */
    fun onLoadError()

    /**
     * Notify the page has finished loading
     * @param url Url that has finished loading
     */
    fun onPageFinished(url: String?)

    /**
     * Page is about to start loading
     * @param url Url that has started loading
     */
    fun onPageStarted(url: String?)

    /**
     * Called when there is a new Url about to be loaded
     *
     * @param url the url
     * @return true if the intended Url was handled and of no further purpose being loaded
     */
    fun shouldOverrideUrlLoading(url: String?): Boolean

    /**
     * Called when the Web view is attached - allows controlling of the web view
     */
    fun onAttached(controls: WebViewControls)
}
