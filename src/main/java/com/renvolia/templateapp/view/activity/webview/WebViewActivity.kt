package com.renvolia.templateapp.view.activity.webview

import android.content.Intent
import android.os.Bundle
import app.databinding.WebViewActivityBindingBase
import com.renvolia.framework.fragments.MultiStackNavigator
import com.renvolia.framework.fragments.multiStackNavigationController
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.aimViewModels
import com.renvolia.templateapp.utils.PageIndexer.Page
import com.renvolia.templateapp.view.activity.ondemand.DorraRio
import com.renvolia.templateapp.view.fragment.webview.WebViewFragment
import com.renvolia.templateapp.view.fragment.webview.WebViewFragmentListener
import com.renvolia.templateapp.viewmodel.activity.webview.WebViewActivityVM
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM

/**
 * A web address (extras: url, title, type) in the app's web view page, on a screen of its own over
 * the play bar, titled with the page's title.
 */
class WebViewActivity : WebViewActivityBase(), WebViewFragmentListener, ToolbarViewVM.ToolbarCallbacks {

    /** What the address is; sent as its ordinal. */
    enum class WebViewType { NEWS_ARTICLE }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"
        const val EXTRA_TYPE = "type"
    }

    private val binding by ActivityBindingDelegate<WebViewActivityBindingBase>(LayoutIds.activity_web_view)

    private val viewModel: WebViewActivityVM by aimViewModels()

    /**
     * The root page is the web view page for the url extra, which is null when the extra is
     * missing; the root is built on first access.
     */
    val multiStackNavigator: MultiStackNavigator by multiStackNavigationController(1, ViewIds.lytContent) {
        WebViewFragment.newInstance(intent.extras?.getString(EXTRA_URL), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a restart is required, nothing of the screen is set up.
        if (isRestartRequired) return
        // The title is null when the extra is missing.
        viewModel.init(intent.extras?.getString(EXTRA_TITLE), this)
        binding.setViewModel(viewModel)
        // Builds the stack with its root page
        multiStackNavigator.current
    }

    // region ToolbarCallbacks

    @Deprecated("Closes the screen")
    override fun onBackPressed() {
        // Calls finish() without super, so back closes the screen whatever the web page stack
        // holds.
        finish()
    }

    /** No record message page opens from this screen. */
    override fun onSendRecordingSelected() {
    }

    override fun onDownloadsSelected() {
        // Opens the on-demand screen on its downloads page, which is passed as the page's ordinal.
        startActivity(Intent(this, DorraRio::class.java).apply {
            putExtra(DorraRio.EXTRA_PAGE_ORDINAL, Page.ON_DEMAND_DOWNLOADS.ordinal)
        })
    }

    override fun initMediaRouter() {
        // The button is added before discovery starts; jumpDrawablesToCurrentState then shows its
        // current state without animating to it.
        Player.addMediaRouterButton(binding.toolbarActions.mediaRouterButton)
        Player.startRemoteRouteDiscovery()
        binding.toolbarActions.mediaRouterButton.jumpDrawablesToCurrentState()
    }

    // endregion
}
