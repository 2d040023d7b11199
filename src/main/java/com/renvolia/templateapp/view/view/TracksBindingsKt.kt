/*
 * Binding adapter that sets up a TrackItemsRecyclerView for a feature's tracks. It chooses a
 * two-column grid for THEME_TWO and THEME_THREE and a linear list otherwise. It then builds a
 * TracksAdapter from localized strings and the LiveData's current value, and keeps it updated
 * through a forever observer. Optional bottom padding of the play bar height gives the last rows
 * room, and the callback receives a Disposable that removes the observer and then calls cleanUp.
 */
@file:JvmName("TracksBindingsKt")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.roundToInt
import app.viewmodel.LiveDataHolder
import com.renvolia.templateapp.DimenIds
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.view.adapter.tracks.TracksAdapter
import disposable.Disposable

@BindingAdapter(
    requireAll = true,
    value = ["feature", "tracks", "lifecycleOwner", "callback", "addPlayBarPadding"]
)
fun TrackItemsRecyclerView.setTracks(
    feature: Startup.Station.Feature?,
    tracks: LiveDataHolder<List<NowPlaying>>?,
    lifecycleOwner: LifecycleOwner?,
    callback: TracksCallback?,
    addPlayBarPadding: Boolean
) {
    // Nothing is configured unless the owner, the feature and the tracks holder are all non-null.
    lifecycleOwner?.let { o ->
        feature?.let { f ->
            tracks?.let { ld ->
                layoutManager =
                    if (f.layout == Startup.LayoutType.THEME_TWO || f.layout == Startup.LayoutType.THEME_THREE) {
                        val gridLm = GridLayoutManager(context, 2)
                        // The lookup reads the view's tracksAdapter property, not the local
                        // declared below. While that property is null, every position takes 2
                        // spans, the full row width.
                        gridLm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int =
                                tracksAdapter?.getSpanSize(position) ?: 2
                        }
                        gridLm
                    } else LinearLayoutManager(context)

                var observer: Observer<List<NowPlaying>?>? = null

                val tracksAdapter = TracksAdapter(
                    context,
                    o,
                    f.layout ?: Startup.LayoutType.THEME_ONE,
                    LanguagesFeedRepo.getStrings(),
                    ld.getData()?.value ?: emptyList(),
                    f,
                    callback
                )

                // A null emission is passed to the adapter as an empty list.
                observer = Observer { updateTracks(tracksAdapter, it ?: emptyList()) }
                ld.getData()?.observeForever(observer)

                adapter = tracksAdapter

                if (addPlayBarPadding) {
                    // getDimension returns pixels as a Float, and roundToInt turns, say, 56.5 into
                    // 57 for the bottom padding. Left, top and right padding keep their current
                    // values.
                    context.resources.getDimension(DimenIds.play_bar_height).apply {
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            this.roundToInt()
                        )
                        // With clipping off, content can draw into the padded area instead of
                        // being cut off at its edge.
                        clipToPadding = false
                        clipChildren = false
                    }
                }

                callback?.acquire(object : Disposable {
                    override fun dispose() {
                        observer?.let { ld.getData()?.removeObserver(it) }
                        cleanUp()
                    }
                })
            }
        }
    }
}

private fun updateTracks(adapter: TracksAdapter, tracks: List<NowPlaying>?) {
    adapter.updateList(tracks ?: emptyList())
}
