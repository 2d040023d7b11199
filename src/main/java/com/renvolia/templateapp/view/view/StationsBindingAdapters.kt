/*
 * Fills a StationsRecyclerView with a station grid through data binding and hands back a
 * Disposable that clears it.
 */
package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.startup.Startup.Station
import disposable.Disposable
import kotlin.math.roundToInt
import stations.StationGridAdapter

object StationsBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["stations", "lifecycleOwner", "callback", "addPlayBarPadding",], requireAll = true)
    fun StationsRecyclerView.setStations(stations: List<Station>?, lifecycleOwner: LifecycleOwner?, callback: StationsCallback?, addPlayBarPadding: Boolean) {
        // Without a lifecycle owner no adapter is set; a null station list gives an empty grid.
        if (lifecycleOwner != null) {
            setStationsAdapter(StationGridAdapter(context, lifecycleOwner, stations ?: listOf(), callback))
        }

        // add bottom padding when showing the play bar
        if (addPlayBarPadding) {
            val paddingPx = context.resources.getDimension(R.dimen.play_bar_height)
            setPadding(paddingLeft, paddingTop, paddingRight, paddingPx.roundToInt())
            // Turning off clipping lets rows scroll into the bottom padding rather than being cut
            // off above it.
            clipToPadding = false
            clipChildren = false
        }


        // Handed over even when no adapter was set; cleanUp then has no adapter to release.
        callback?.acquire(object : Disposable {
            override fun dispose() {
                cleanUp()
            }
        })
    }
}
