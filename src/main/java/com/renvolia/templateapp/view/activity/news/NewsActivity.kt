package com.renvolia.templateapp.view.activity.news

import android.content.Intent
import android.os.Bundle
import app.databinding.ContentBindingBase
import base.BaseActivity
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.aimViewModels
import com.renvolia.templateapp.utils.PageIndexer.Page
import com.renvolia.templateapp.view.activity.ondemand.DorraRio
import com.renvolia.templateapp.view.fragment.news.newsdetail.NewsDetailPagerFragment
import com.renvolia.templateapp.view.fragment.news.newsfeed.NewsFeedListener
import com.renvolia.templateapp.view.fragment.news.newssearch.NewsSearchFragment
import com.renvolia.templateapp.viewmodel.activity.news.NewsActivityVM
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM

/**
 * The news pages on a screen of their own over the play bar: the page that the extras name
 * (page_ordinal: the article pager of feature_id / feed_id at pager_start_idx, or the news search
 * results of search_query), titled with the feature's title, or the query.
 */
class NewsActivity : BaseActivity(), ToolbarViewVM.ToolbarCallbacks, NewsFeedListener {

    /**
     * These are the extras keys. page_ordinal holds a Page ordinal, which is read back with
     * Page.fromInt.
     */
    companion object {
        const val EXTRA_PAGE_ORDINAL = "page_ordinal"
        const val EXTRA_FEATURE_ID = "feature_id"
        const val EXTRA_FEED_ID = "feed_id"
        const val EXTRA_PAGER_START_IDX = "pager_start_idx"
        const val EXTRA_SEARCH_QUERY = "search_query"
    }

    private val binding by ActivityBindingDelegate<ContentBindingBase>(LayoutIds.activity_news)

    private val viewModel: NewsActivityVM by aimViewModels()

    /**
     * Missing extras or a missing key give -1, and fromInt maps that to null. With no page, no
     * content fragment is added.
     */
    private val page: Page?
        get() = Page.fromInt(intent.extras?.getInt(EXTRA_PAGE_ORDINAL, -1) ?: -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen that the launcher is replacing stops here, without a view model, binding or
        // fragments.
        if (isRestartRequired) return
        // The title is the query on the search page, and otherwise the feature's title. It is null
        // when there is no current station or no such feature.
        val title = if (page == Page.NEWS_SEARCH) intent.extras?.getString(EXTRA_SEARCH_QUERY)
        else TemplateAppCore.currentStation?.getFeatureById(intent.extras?.getString(EXTRA_FEATURE_ID))?.title
        viewModel.init(title, this)
        binding.setViewModel(viewModel)
        // Fragments are added only on a fresh start, because after a restore the fragment manager
        // brings back the fragment it had. A missing start index opens the pager at 0.
        if (savedInstanceState == null && page == Page.NEWS_ITEM_DETAIL) supportFragmentManager.beginTransaction().replace(
            ViewIds.lytContent,
            NewsDetailPagerFragment.newInstance(
                intent.extras?.getString(EXTRA_FEATURE_ID),
                intent.extras?.getString(EXTRA_FEED_ID),
                intent.extras?.getInt(EXTRA_PAGER_START_IDX) ?: 0
            )
        ).commit()
        // The search page gets no feed id, and it gets an empty query when none was given.
        if (savedInstanceState == null && page == Page.NEWS_SEARCH) supportFragmentManager.beginTransaction().replace(
            ViewIds.lytContent,
            NewsSearchFragment.newInstance(
                intent.extras?.getString(EXTRA_FEATURE_ID),
                null,
                intent.extras?.getString(EXTRA_SEARCH_QUERY).orEmpty()
            )
        ).commit()
    }

    /** A search result opens the article pager on a screen of its own. */
    override fun showNewsDetailPage(featureId: String?, feedId: String?, startIdx: Int) {
        // This starts a new NewsActivity on top, so back from the article returns to the search
        // results.
        startActivity(Intent(this, NewsActivity::class.java)
            .putExtra(EXTRA_PAGE_ORDINAL, Page.NEWS_ITEM_DETAIL.ordinal)
            .putExtra(EXTRA_FEATURE_ID, featureId)
            .putExtra(EXTRA_FEED_ID, feedId)
            .putExtra(EXTRA_PAGER_START_IDX, startIdx))
    }

    // region ToolbarCallbacks

    @Deprecated("Closes the screen")
    override fun onBackPressed() {
        // Back closes the screen directly, since no fragment was added to a back stack.
        finish()
    }

    /** No record message page opens from this screen. */
    override fun onSendRecordingSelected() {
    }

    override fun onDownloadsSelected() {
        // Downloads open in the on-demand screen with ON_DEMAND_DOWNLOADS as its page. Both
        // screens use the same key string.
        startActivity(Intent(this, DorraRio::class.java).apply {
            putExtra(DorraRio.EXTRA_PAGE_ORDINAL, Page.ON_DEMAND_DOWNLOADS.ordinal)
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
