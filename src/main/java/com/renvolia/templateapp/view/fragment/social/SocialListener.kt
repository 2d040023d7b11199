package com.renvolia.templateapp.view.fragment.social

import com.renvolia.templateapp.view.fragment.webview.WebViewListener

/**
 * The host of the social page: a post opens its link in the app's web view page.
 */
interface SocialListener : WebViewListener
