package com.renvolia.templateapp.viewmodel.fragment.favouritetracks

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.tracks.TrackType
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTrack
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTracksRepo
import com.renvolia.templateapp.view.view.FavouriteTracksCallback
import disposable.Disposable

/**
 * The favourite tracks page of the station's FAVOURITES feature: the tracks the user liked, newest
 * first. Sharing and the options sheet go to the page given at init.
 */
class FavouriteTracksFragmentVM : LifecycleViewModel(), FavouriteTracksCallback {

    /** What the page does for the model. */
    interface PageActions {
        fun showActionSheet(metadata: ActionSheetItem, actions: List<ActionItem>)
        fun share(text: String)
    }

    private val disposables = mutableListOf<Disposable>()
    private var page: PageActions? = null

    var feature: Startup.Station.Feature? = null
        private set

    /**
     * Wraps the repo's LiveData, so the page follows every change to the favourites.
     */
    val favouriteTracks = LiveDataHolder<List<FavouriteTrack>>(FavouriteTracksRepo.favouriteTracks)

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val favouriteTrackItemListCallback: FavouriteTracksCallback
        get() = this

    fun init(page: PageActions) {
        this.page = page
        // Null when the current station has no FAVOURITES feature; only the first one is used.
        feature = TemplateAppCore.currentStation?.features?.firstOrNull { it.type == Startup.FeatureType.FAVOURITES }
    }

    override fun shareTrack(track: TrackType) {
        // Artist "A" with no title shares "A"; both give "A - T". With neither, nothing is shared.
        listOfNotNull(track.artist, track.title).takeIf { it.isNotEmpty() }?.let { page?.share(it.joinToString(" - ")) }
    }

    override fun displayBottomActionSheet(item: ActionSheetItem, items: List<ActionItem>) {
        // Dropped when no page is set, or after onCleared.
        page?.showActionSheet(item, items)
    }

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onViewCleared() {
        super.onViewCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        // Disposes here as well, in case the view was never cleared. A second call finds the list
        // empty.
        onViewCleared()
        page = null
        super.onCleared()
    }
}
