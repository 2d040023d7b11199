/*
 * Binds episodes to a CatchupItemRecyclerView. When a lifecycle owner is present it sets a
 * ScheduleCatchupAdapter, optionally pads the bottom for the play bar, and gives the callback a
 * Disposable that calls the view's cleanUp.
 */
package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.schedule.ScheduleCatchupAdapter
import com.renvolia.templateapp.DimenIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.startup.Startup
import disposable.Disposable
import kotlin.math.roundToInt

@BindingAdapter(requireAll = true,
    value = ["items",
        "lifecycleOwner",
        "callback",
        "addPlayBarPadding"])
/**
 * With a null lifecycleOwner nothing on the view changes; null items give an empty adapter.
 */
fun CatchupItemRecyclerView.setCatchupItems(items: List<Episode>?,
                                            lifecycleOwner: LifecycleOwner?,
                                            callback: EpisodeCallback?,
                                            addPlayBarPadding: Boolean) {
    lifecycleOwner?.let {
        // The last argument is the current station's first SCHEDULE feature; first() throws
        // NoSuchElementException when there is none.
        val adapter = ScheduleCatchupAdapter(context,
                it,
                items ?: emptyList(),
                callback,
                TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.SCHEDULE).first())
        setAdapter(adapter)

        if (addPlayBarPadding) {
            // reserve space for the play bar
            val playBarHeight = context.resources.getDimension(DimenIds.play_bar_height).roundToInt()
            // getDimension returns pixels as a float, so 47.6 rounds to 48; the other three
            // paddings are kept as they are.
            setPadding(paddingLeft, paddingTop, paddingRight, playBarHeight)
            clipToPadding = false
            clipChildren = false
        }

        // only register a Disposable if a callback has been provided
        callback?.acquire(object : Disposable {
            override fun dispose() {
                cleanUp()
            }
        })
    }
}
