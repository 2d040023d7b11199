package com.renvolia.templateapp.view.fragment.webview

/**
 * The host of the web view page (the home screen or the web view screen). The page asks nothing
 * of it: it loads, navigates and shares by itself.
 */
interface WebViewFragmentListener
