/*
 * Binds a favourite-tracks LiveData to an EmptyStateFavouriteTrackItemsRecyclerView from layout
 * XML. setTracks picks a grid or linear layout manager from the feature's layout, shows the
 * current list and builds the adapter. It then registers a forever observer that sends each new
 * list to both the adapter and the empty state. The observer is removed and the view cleaned up
 * only when the Disposable handed to the callback is disposed.
 */
@file:JvmName("FavouriteTracksBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTrack
import com.renvolia.templateapp.view.adapter.favouritetracks.FavouriteTracksAdapter
import disposable.Disposable
import app.viewmodel.LiveDataHolder

private fun refreshFavouriteTracks(
    adapter: FavouriteTracksAdapter,
    emptyState: EmptyStateFavouriteTrackItemsRecyclerView,
    items: List<FavouriteTrack>
) {
    // Both calls get the same list, which keeps the adapter's rows and the panel's visibility in
    // step.
    adapter.updateList(items)
    emptyState.handleEmptyState(items)
}

/**
 * With requireAll = true, data binding calls this only when the layout sets all five attributes.
 */
@BindingAdapter(
    "feature", "favouriteTracks", "lifecycleOwner", "callback", "addPlayBarPadding",
    requireAll = true
)
fun EmptyStateFavouriteTrackItemsRecyclerView.setTracks(
    feature: Startup.Station.Feature?,
    favouriteTracks: LiveDataHolder<List<FavouriteTrack>>?,
    lifecycleOwner: LifecycleOwner?,
    callback: FavouriteTracksCallback?,
    addPlayBarPadding: Boolean
) {

    // If the owner, the feature or the LiveData holder is null, the view is left untouched.
    if (lifecycleOwner != null && feature != null && favouriteTracks != null) {

        // THEME_TWO and THEME_THREE get a two-column vertical grid; any other layout, including
        // null, gets a vertical list.
        val layoutManager = when (feature.layout) {
            Startup.LayoutType.THEME_TWO, Startup.LayoutType.THEME_THREE -> GridLayoutManager(
                context, 2, RecyclerView.VERTICAL, false
            )
            else -> LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        setLayoutManager(layoutManager)
        var trackObserver: Observer<List<FavouriteTrack>>? = null

        // When the holder has no LiveData or no value yet, this starts from an empty list, so the
        // no-data panel shows first.
        val currentFavouriteTracks: List<FavouriteTrack> =
            favouriteTracks.data?.value ?: listOf()
        handleEmptyState(currentFavouriteTracks)
        val trackAdapter = FavouriteTracksAdapter(
            context,
            lifecycleOwner,
            feature.layout ?: Startup.LayoutType.THEME_ONE,
            LanguagesFeedRepo.getStrings(),
            currentFavouriteTracks, feature, callback
        )

        trackObserver = Observer { tracks ->
            refreshFavouriteTracks(trackAdapter, this, tracks)
        }

        // observeForever does not use lifecycleOwner, so the observer stays registered until
        // dispose removes it, and LiveData hands it any value already set. When data is null,
        // nothing is registered.
        val deleteRefreshObserver = trackObserver.apply {
            favouriteTracks.data?.observeForever(this)
        }

        setAdapter(trackAdapter)

        if (addPlayBarPadding) applyPaddingForPlayBar()

        // This disposable is the only place the observer is removed and the inner list cleaned up.
        callback?.acquire(object : Disposable {
            override fun dispose() {
                if (deleteRefreshObserver != null) {
                    favouriteTracks.data?.removeObserver(deleteRefreshObserver)
                }
                this@setTracks.cleanUp()

            }
        })

    }
}
