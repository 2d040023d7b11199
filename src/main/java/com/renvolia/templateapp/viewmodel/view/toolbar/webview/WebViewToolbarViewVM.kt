package com.renvolia.templateapp.viewmodel.view.toolbar.webview

import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM

/**
 * The toolbar of the web view screen: the common toolbar, titled with the page's title.
 */
class WebViewToolbarViewVM(val tbViewVM: ToolbarViewVM)
