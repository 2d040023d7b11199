/*
 * Wraps a favourite-tracks list in a FrameLayout that switches between the list and a no-data
 * panel. Every constructor runs init, which inflates the layout into this view and copies the
 * list, panel, text and image views into nullable fields. The other methods use those fields
 * through safe calls. Callers set the adapter and layout manager, call handleEmptyState whenever
 * the list changes, and call cleanUp when they are done.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvolia.framework.mvvvm.view.AIMImageView
import com.renvolia.framework.mvvvm.view.AimTextView
import com.renvolia.templateapp.DimenIds
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTrack
import com.renvolia.templateapp.view.adapter.favouritetracks.FavouriteTracksAdapter
import app.databinding.EmptyStateFavouriteTracksBinding
import kotlin.math.roundToInt

class EmptyStateFavouriteTrackItemsRecyclerView : FrameLayout {

    /**
     * These fields stay null until init fills them from the binding, so a call made before then
     * does nothing.
     */
    var favouriteTrackRecyclerView: FavouriteTrackItemsRecyclerView? = null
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
     * Gives the inner list a bottom padding equal to the play bar height. The left, top and right
     * values come from this container's padding, not the list's. getDimension returns pixels as a
     * float, which is rounded here, so 56.6 becomes 57. Clipping is turned off on both views so
     * rows can draw into the padded area instead of being cut off at its edge.
     */
    fun applyPaddingForPlayBar() {
        context.resources.getDimension(DimenIds.play_bar_height).also { playerPadding ->
            favouriteTrackRecyclerView?.setPadding(
                paddingLeft, paddingTop, paddingRight, playerPadding.roundToInt()
            )
            favouriteTrackRecyclerView?.clipToPadding = false
            favouriteTrackRecyclerView?.clipChildren = false
            clipToPadding = false
            clipChildren = false
        }
    }

    fun cleanUp() {
        favouriteTrackRecyclerView?.cleanUp()
    }

    fun init() {
        // Passing true attaches the inflated layout to this view. The this@ qualifiers are needed
        // because the binding's fields have the same names as this class's fields.
        EmptyStateFavouriteTracksBinding.inflate(
            LayoutInflater.from(context), this, true
        ).apply {
            favouriteTrackRecyclerView = recyclerView
            this@EmptyStateFavouriteTrackItemsRecyclerView.lytNoData = lytNoData
            this@EmptyStateFavouriteTrackItemsRecyclerView.txVwNoData = txVwNoData
            this@EmptyStateFavouriteTrackItemsRecyclerView.imgVwNoData = imgVwNoData

            strings = LanguagesFeedRepo.getStrings()
        }
    }

    fun setAdapter(adapter: FavouriteTracksAdapter) {
        favouriteTrackRecyclerView?.setAdapter(adapter)
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        favouriteTrackRecyclerView?.layoutManager = layoutManager
    }

    /**
     * An empty list shows the panel, hides the list and sets the text and image again each time; a
     * non-empty list does the reverse.
     */
    fun handleEmptyState(favouritesItems: List<FavouriteTrack>) {
        if (favouritesItems.isEmpty()) {
            lytNoData?.visibility = VISIBLE
            favouriteTrackRecyclerView?.visibility = GONE

            txVwNoData?.text = LanguagesFeedRepo.getStrings().favourite_tracks_no_data

            imgVwNoData?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    DrawableIds.aim_noentries_favourites
                )
            )

        } else {
            lytNoData?.visibility = GONE
            favouriteTrackRecyclerView?.visibility = VISIBLE
        }
    }
}
