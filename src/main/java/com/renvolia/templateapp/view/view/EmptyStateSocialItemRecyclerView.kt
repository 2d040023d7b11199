/*
 * Places a social item list and a no-data placeholder in one frame and shows exactly one of them.
 * Construction runs init, which inflates the layout into this frame, keeps its child views and
 * sets the placeholder text color and size from the current station style. After setAdapter
 * supplies the list's adapter, handleEmptyState is called with the latest items to switch views
 * and choose the placeholder image. applyPaddingForPlayBar reserves bottom space for the play bar.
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
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.adapter.social.SocialItemsAdapter
import app.databinding.EmptyStateSocialRecyclerViewBindingBase
import kotlin.math.roundToInt

class EmptyStateSocialItemRecyclerView : FrameLayout {

    // region VIEWS

    var socialItemRecyclerView: SocialItemRecyclerView? = null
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
        val playBarHeight = context.resources.getDimension(DimenIds.play_bar_height)
        // Only the bottom padding changes, to the play bar height rounded to whole pixels; the
        // other three sides take this frame's padding.
        socialItemRecyclerView?.setPadding(paddingLeft, paddingTop, paddingRight, playBarHeight.roundToInt())
        socialItemRecyclerView?.clipToPadding = false
        socialItemRecyclerView?.clipChildren = false
        // Both the frame and the list stop clipping so rows can scroll under the bottom padding.
        clipToPadding = false
        clipChildren = false
    }

    fun handleEmptyState(odItems: List<SocialItem>, feature: Startup.Station.Feature?, noEntriesDrawableRes: Int?) {
        val failed = feature?.failed ?: false

        // With items, the list is shown whatever the feature's failed flag says.
        if (odItems.isEmpty()) {
            lytNoData?.visibility = View.VISIBLE
            socialItemRecyclerView?.visibility = View.GONE
            txVwNoData?.text = LanguagesFeedRepo.strings.social_no_data
            imgVwNoData?.setImageDrawable(
                ContextCompat.getDrawable(
                    context, if (failed) {
                        // This image is used when the feature reports failure, ignoring any custom
                        // drawable.
                        DrawableIds.aim_error_feed
                    } else {
                        // Otherwise the caller's drawable is used, or the social default when it
                        // is null.
                        noEntriesDrawableRes ?: DrawableIds.aim_noentries_social
                    }
                )
            )
        } else {
            lytNoData?.visibility = View.GONE
            socialItemRecyclerView?.visibility = View.VISIBLE
        }
    }

    fun setAdapter(adapter: SocialItemsAdapter) {
        socialItemRecyclerView?.setAdapter(adapter)
    }

    fun init() {
        val binder = EmptyStateSocialRecyclerViewBindingBase.inflate(LayoutInflater.from(context), this, true)
        this.socialItemRecyclerView = binder.recyclerView
        this.lytNoData = binder.lytNoData
        this.txVwNoData = binder.txVwNoData
        this.imgVwNoData = binder.imgVwNoData
        // Binding expressions in the layout read their text from these strings.
        binder.strings = LanguagesFeedRepo.strings
        val styles = TemplateAppCore.currentStationStyle
        this.txVwNoData?.setTextColor(
            styles.listErrorTextColor?.toColor() ?: Color.BLACK
        )
        this.txVwNoData?.setTextSizeSP(styles.listErrorFontSize)
    }

    // endregion PUBLIC METHODS
}
