package com.renvolia.templateapp.view.activity.youtube

import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityYouTubeBindingBase
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.aimViewModels
import com.renvolia.templateapp.utils.PageIndexer.Page
import com.renvolia.templateapp.view.activity.ondemand.DorraRio
import com.renvolia.templateapp.view.fragment.youtube.youtubedetail.YouTubeDetailPagerFragment
import com.renvolia.templateapp.viewmodel.activity.youtube.YouTubeActivityVM
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM

/**
 * The video pager of a YouTube feature's feed (extras: feature_id, feed_id, start_idx) on a screen
 * of its own over the play bar, titled with the feed's title, else the feature's.
 */
class YouTubeActivity : YouTubeActivityBase(), ToolbarViewVM.ToolbarCallbacks {

    companion object {
        const val EXTRA_FEATURE_ID = "feature_id"
        const val EXTRA_FEED_ID = "feed_id"
        const val EXTRA_START_IDX = "start_idx"
    }

    private val binding by ActivityBindingDelegate<ActivityYouTubeBindingBase>(LayoutIds.activity_you_tube)

    private val viewModel: YouTubeActivityVM by aimViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isRestartRequired) return
        // Null when there is no current station, or when the feature id is missing or matches no
        // feature; the screen still opens.
        val feature = TemplateAppCore.currentStation?.getFeatureById(intent.extras?.getString(EXTRA_FEATURE_ID))
        val feedId = intent.extras?.getString(EXTRA_FEED_ID)
        // The title is the matching feed's title, else the feature's title, else null.
        viewModel.init(feature?.feeds?.firstOrNull { it.id == feedId }?.title ?: feature?.title, this)
        binding.setViewModel(viewModel)
        // Runs only on a fresh start; after recreation the restored page stays. Missing extras, or
        // a missing start_idx, start the pager at 0.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(
            ViewIds.lytContent,
            YouTubeDetailPagerFragment.newInstance(feature?.id, feedId, intent.extras?.getInt(EXTRA_START_IDX) ?: 0)
        ).commit()
    }

    // region ToolbarCallbacks

    @Deprecated("Closes the screen")
    override fun onBackPressed() {
        // Calls finish() without super, so back always closes this screen.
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
