/*
 * Wraps an on-demand item list in a FrameLayout that switches between the list and a no-data
 * panel. Every constructor runs init, which inflates the layout into this view and keeps its list,
 * panel, text and image views in nullable fields reached through safe calls. init also takes the
 * panel's text colour and size from the current station style. handleEmptyState picks the panel
 * message from the feature type and the image from whether the channel failed.
 */
package com.renvolia.templateapp.view.view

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
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.adapter.od.ODListAdapter
import app.databinding.EmptyStateOdRecyclerBinding
import kotlin.math.roundToInt

class EmptyStateODItemRecyclerView : FrameLayout {

    var odItemRecyclerView: ODItemRecyclerView? = null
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
     * The bottom padding is the play bar height in pixels, rounded to an int, and the other sides
     * copy this container's padding. Clipping is turned off on both views so rows can draw into
     * that padding.
     */
    fun applyPaddingForPlayBar() {
        context.resources.getDimension(DimenIds.play_bar_height).also { playerPadding ->
            odItemRecyclerView?.setPadding(
                paddingLeft, paddingTop, paddingRight, playerPadding.roundToInt()
            )
            odItemRecyclerView?.clipToPadding = false
            odItemRecyclerView?.clipChildren = false
            clipToPadding = false
            clipChildren = false
        }
    }

    fun cleanUp() {
        odItemRecyclerView?.cleanUp()
    }

    fun init() {
        // Passing true attaches the layout to this view. The this@ qualifiers tell the class
        // fields apart from the binding fields that share their names.
        EmptyStateOdRecyclerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply {
            odItemRecyclerView = recyclerView
            this@EmptyStateODItemRecyclerView.lytNoData = lytNoData
            this@EmptyStateODItemRecyclerView.txVwNoData = txVwNoData
            this@EmptyStateODItemRecyclerView.imgVwNoData = imgVwNoData

            strings = LanguagesFeedRepo.getStrings()
        }

        // A missing list error colour falls back to black; the font size from the style is used as
        // it is.
        TemplateAppCore.getCurrentStationStyle().also { style ->
            txVwNoData?.setTextColor(style.listErrorTextColor?.toColor() ?: Color.BLACK)
            txVwNoData?.setTextSizeSP(style.listErrorFontSize)
        }
    }

    fun setAdapter(adapter: ODListAdapter) {
        odItemRecyclerView?.setAdapter(adapter)
    }

    fun handleEmptyState(
        odItems: List<ODItem>,
        channel: Startup.Station.Feed?,
        feature: Startup.Station.Feature?,
        noEntriesDrawableRes: Int?
    ) {
        if (odItems.isEmpty()) {
            lytNoData?.visibility = VISIBLE
            odItemRecyclerView?.visibility = GONE

            // Only a DOWNLOADS feature gets the no-downloads message. A null feature or any other
            // type gets the general podcasts message.
            txVwNoData?.text = if (feature?.type == Startup.FeatureType.DOWNLOADS) {
                LanguagesFeedRepo.getStrings().podcasts_no_downloads
            } else {
                LanguagesFeedRepo.getStrings().podcasts_no_data
            }

            // A null channel counts as not failed.
            val isError = channel?.failed ?: false

            // This parses as the error image if the channel failed, else noEntriesDrawableRes ?:
            // the podcasts default. A failed channel shows aim_error_feed even when a drawable was
            // passed, and a healthy channel with a null drawable shows aim_noentries_podcasts.
            imgVwNoData?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (isError) DrawableIds.aim_error_feed else
                        noEntriesDrawableRes ?: DrawableIds.aim_noentries_podcasts
                )
            )

        } else {
            // Any non-empty list hides the panel and shows the list again.
            lytNoData?.visibility = GONE
            odItemRecyclerView?.visibility = VISIBLE
        }
    }
}
