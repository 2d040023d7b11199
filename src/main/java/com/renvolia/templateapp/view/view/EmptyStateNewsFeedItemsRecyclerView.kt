/*
 * Wraps a news feed list in a FrameLayout that switches between the list and a no-data panel. The
 * panel's image distinguishes a failed feed from an empty one. Every constructor runs init, which
 * inflates the layout into this view and stores its list, panel, text and image views in nullable
 * fields that are used through safe calls. init also styles the panel text from the current
 * station style. Callers set the adapter and call handleEmptyState whenever the items change.
 */
package com.renvolia.templateapp.view.view

import news.NewsItemsAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.renvolia.framework.mvvvm.view.AIMImageView
import com.renvolia.framework.mvvvm.view.AimTextView
import com.renvolia.framework.mvvvm.view.setTextSizeSP
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.DimenIds
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.startup.Startup
import app.databinding.NewsFeedEmptyStateBinding
import kotlin.math.roundToInt

class EmptyStateNewsFeedItemsRecyclerView : FrameLayout {

    var newsItemRecyclerView: NewsFeedItemsRecyclerView? = null
    var lytNoData: ViewGroup? = null
    var txVwNoData: AimTextView? = null
    var imgVwNoData: AIMImageView? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * The bottom padding is the play bar height in pixels, rounded to an int. Left, top and right
     * copy this container's padding. Clipping is turned off on both views so rows can draw into
     * that padding.
     */
    fun applyPaddingForPlayBar() {
        context.resources.getDimension(DimenIds.play_bar_height).also { playerPadding ->
            newsItemRecyclerView?.setPadding(
                paddingLeft, paddingTop, paddingRight, playerPadding.roundToInt()
            )
            newsItemRecyclerView?.clipToPadding = false
            newsItemRecyclerView?.clipChildren = false
            clipToPadding = false
            clipChildren = false
        }
    }

    fun cleanUp() {
        newsItemRecyclerView?.cleanUp()
    }

    fun init() {
        NewsFeedEmptyStateBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply {
            newsItemRecyclerView = recyclerView
            this@EmptyStateNewsFeedItemsRecyclerView.lytNoData = lytNoData
            this@EmptyStateNewsFeedItemsRecyclerView.txVwNoData = txVwNoData
            this@EmptyStateNewsFeedItemsRecyclerView.imgVwNoData = imgVwNoData

            strings = LanguagesFeedRepo.getStrings()
        }

        // The text colour falls back to black when the style has no list error colour; the font
        // size from the style is applied as it is.
        TemplateAppCore.getCurrentStationStyle().also { style ->
            txVwNoData?.setTextColor(style.listErrorTextColor?.toColor() ?: Color.BLACK)
            txVwNoData?.setTextSizeSP(style.listErrorFontSize)
        }
    }

    fun setAdapter(adapter: NewsItemsAdapter) {
        newsItemRecyclerView?.adapter = adapter
    }

    fun handleEmptyState(
        odItems: List<NewsItem>,
        feed: Startup.Station.Feed?,
        noEntriesDrawableRes: Int?
    ) {
        // An empty list shows the panel, hides the list and sets the RSS no-data text.
        if (odItems.isEmpty()) {
            lytNoData?.visibility = VISIBLE
            newsItemRecyclerView?.visibility = GONE

            txVwNoData?.text = LanguagesFeedRepo.getStrings().rss_no_data

            // A null feed counts as not failed.
            val isError = feed?.failed ?: false

            // This parses as the error image if the feed failed, else noEntriesDrawableRes ?: the
            // RSS default. A failed feed always gets aim_error_feed, even when the caller passed a
            // drawable. A feed with failed = false and a null drawable gets aim_noentries_rss.
            imgVwNoData?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (isError) DrawableIds.aim_error_feed else
                        noEntriesDrawableRes ?: DrawableIds.aim_noentries_rss
                )
            )
        } else {
            // Any non-empty list hides the panel and shows the list again.
            lytNoData?.visibility = GONE
            newsItemRecyclerView?.visibility = VISIBLE
        }
    }

}
