package com.renvolia.framework.mvvvm.view

/**
 * Interface to control the Web view
 */
interface WebViewControls {
    /**
     * Initialise the Web view
     */
    fun init()

    /**
     * Reload the Web page
     */
    fun reload()

    /**
     * Go back one page
     */
    fun goBack()

    /**
     * Go forward one page
     */
    fun goForward()

    /**
     * Load a Url
     */
    fun loadUrl(url: String)

    /**
     * Clear down the AimWebView
     */
    fun clearDown()
}
