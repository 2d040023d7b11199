/*
 * Wraps a YouTube item list with a placeholder view and switches between the two depending on
 * whether any items are present. init, run from every constructor, inflates the layout, captures
 * the list, placeholder layout, text and image, and styles the text from the current station
 * style. setAdapter hands the adapter to the inner list. handleEmptyState sets visibility and the
 * placeholder image from the items and the feed's failed flag, and cleanUp forwards to the inner
 * list.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.youtube.YouTubeItem
import app.databinding.EmptyStateYtRecyclerViewBindingBase
import youtube.YouTubeAdapter
import kotlin.math.roundToInt

class EmptyStateYTItemRecyclerView : FrameLayout {

    // region VIEWS

    var ytItemRecyclerView: YouTubeItemRecyclerView? = null
    var lytNoData: ViewGroup? = null
    var txVwNoData: AimTextView? = null
    var imgVwNoData: AIMImageView? = null

    // endregion VIEWS

    // region CONSTRUCTORS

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

    // endregion CONSTRUCTORS

    // region PUBLIC METHODS

    fun applyPaddingForPlayBar() {
        // This is a pixel value as a float; for example, 48.6 becomes 49 after roundToInt below.
        val playBarHeight = context.resources.getDimension(DimenIds.play_bar_height)
        ytItemRecyclerView?.setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            playBarHeight.roundToInt()
        )
        ytItemRecyclerView?.clipToPadding = false
        ytItemRecyclerView?.clipChildren = false
        // Clipping is disabled here as well as on the list, so content can draw into the padded
        // bottom area.
        clipToPadding = false
        clipChildren = false
    }

    fun cleanUp() {
        ytItemRecyclerView?.cleanUp()
    }

    fun handleEmptyState(ytItems: List<YouTubeItem>, feed: Startup.Station.Feed?, noEntriesDrawableRes: Int?) {
        // Without a feed, failed is false and the empty case uses the no-entries image.
        val failed = feed?.failed ?: false

        if (ytItems.isEmpty()) {
            lytNoData?.visibility = View.VISIBLE
            ytItemRecyclerView?.visibility = View.GONE
            // The message is the same for failure and for no entries; only the image differs.
            txVwNoData?.text = LanguagesFeedRepo.strings.podcasts_no_data
            imgVwNoData?.setImageDrawable(
                ContextCompat.getDrawable(
                    context, if (failed) {
                        // Failure takes precedence over noEntriesDrawableRes.
                        DrawableIds.aim_error_feed
                    } else {
                        noEntriesDrawableRes ?: DrawableIds.aim_noentries_youtube
                    }
                )
            )
        } else {
            // A non-empty list hides the placeholder even if the feed failed.
            lytNoData?.visibility = View.GONE
            ytItemRecyclerView?.visibility = View.VISIBLE
        }
    }

    fun setAdapter(adapter: YouTubeAdapter) {
        ytItemRecyclerView?.setAdapter(adapter)
    }

    fun init() {
        // The layout is attached to this frame as its content.
        val binder = EmptyStateYtRecyclerViewBindingBase.inflate(LayoutInflater.from(context), this, true)
        this.ytItemRecyclerView = binder.recyclerView
        this.lytNoData = binder.lytNoData
        this.txVwNoData = binder.txVwNoData
        this.imgVwNoData = binder.imgVwNoData
        binder.strings = LanguagesFeedRepo.strings
        val styles = TemplateAppCore.currentStationStyle
        this.txVwNoData?.setTextColor(
            styles.listErrorTextColor?.toColor() ?: Color.BLACK
        )
        this.txVwNoData?.setTextSizeSP(styles.listErrorFontSize)
    }

    // endregion PUBLIC METHODS
}
