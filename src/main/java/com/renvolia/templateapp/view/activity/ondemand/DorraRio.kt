package com.renvolia.templateapp.view.activity.ondemand

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding.DorraRioBinding
import com.renvolia.framework.fragments.MultiStackNavigator
import com.renvolia.framework.fragments.multiStackNavigationController
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.aimViewModels
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.utils.PageIndexer.Page
import com.renvolia.templateapp.view.fragment.ondemand.OnDemandFragment
import com.renvolia.templateapp.view.fragment.ondemand.ondemandchannels.OnDemandChannelsListener
import com.renvolia.templateapp.view.fragment.ondemand.ondemanddetail.OnDemandDetailFragment
import com.renvolia.templateapp.view.fragment.ondemand.ondemanddownloads.OnDemandDownloadsFragment
import com.renvolia.templateapp.view.fragment.ondemand.ondemandsearchresult.OnDemandSearchResultFragment
import com.renvolia.templateapp.viewmodel.activity.ondemand.DorraRioVM
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM

/**
 * The on-demand pages on a screen of their own, over the play bar: the page that the extras name
 * (page_ordinal, feature_id, feed_id), with the episode and search pages pushed over it. Back pops
 * a pushed page, else closes the screen.
 */
class DorraRio : DorraRioBase(), OnDemandChannelsListener, ToolbarViewVM.ToolbarCallbacks {

    companion object {
        const val EXTRA_PAGE_ORDINAL = "page_ordinal"
        const val EXTRA_FEATURE_ID = "feature_id"
        const val EXTRA_FEED_ID = "feed_id"
    }

    private val binding by ActivityBindingDelegate<DorraRioBinding>(LayoutIds.activity_on_demand)

    private val viewModel: DorraRioVM by aimViewModels()

    /**
     * Missing extras or a missing key give -1, which fromInt maps to null.
     */
    private val page: Page?
        get() = Page.fromInt(intent.extras?.getInt(EXTRA_PAGE_ORDINAL, -1) ?: -1)

    /**
     * The lambda builds the root page only when the stack is first made.
     */
    val multiStackNavigator: MultiStackNavigator by multiStackNavigationController(1, ViewIds.lytContent) {
        rootPage()
    }

    /**
     * The downloads page is the root when the extras ask for it. Any other or missing page gives
     * the on-demand page of the given feature and feed, and either may be null.
     */
    private fun rootPage(): Fragment =
        if (page == Page.ON_DEMAND_DOWNLOADS) OnDemandDownloadsFragment()
        else OnDemandFragment.newInstance(intent.extras?.getString(EXTRA_FEATURE_ID), intent.extras?.getString(EXTRA_FEED_ID))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page passed here may be null when no ordinal was given.
        viewModel.init(page, intent.extras?.getString(EXTRA_FEATURE_ID), intent.extras?.getString(EXTRA_FEED_ID), this)
        binding.setViewModel(viewModel)
        // Builds the stack with its root page
        multiStackNavigator.current
    }

    // region OnDemandChannelsListener

    override fun showOnDemandPage(featureId: String?, feedId: String?) {
        // Each page is pushed over the current one, and back pops it again.
        multiStackNavigator.push(OnDemandFragment.newInstance(featureId, feedId))
    }

    override fun showOnDemandDetailPage(odItem: ODItem) {
        multiStackNavigator.push(OnDemandDetailFragment.newInstance(odItem))
    }

    override fun showOnDemandSearchResultsPage() {
        multiStackNavigator.push(OnDemandSearchResultFragment.newInstance())
    }

    // endregion

    // region ToolbarCallbacks

    @Deprecated("Pops a pushed page before closing the screen")
    override fun onBackPressed() {
        // pop returns false when nothing was popped, and only then does the screen close.
        if (!multiStackNavigator.pop()) finish()
    }

    /** No record message page opens from this screen. */
    override fun onSendRecordingSelected() {
    }

    override fun onDownloadsSelected() {
        // This is already the downloads screen, so no second copy is stacked.
        if (page == Page.ON_DEMAND_DOWNLOADS) return
        // The new screen gets only the page ordinal, so its root is the downloads page with no
        // feature or feed.
        startActivity(Intent(this, DorraRio::class.java).apply {
            putExtra(EXTRA_PAGE_ORDINAL, Page.ON_DEMAND_DOWNLOADS.ordinal)
        })
    }

    override fun initMediaRouter() {
        Player.addMediaRouterButton(binding.toolbarActions.mediaRouterButton)
        Player.startRemoteRouteDiscovery()
        // This shows the button's current state without an animated transition.
        binding.toolbarActions.mediaRouterButton.jumpDrawablesToCurrentState()
    }

    // endregion
}
