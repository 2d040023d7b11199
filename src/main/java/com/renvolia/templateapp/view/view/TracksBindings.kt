/*
 * Binds a feature's channel feeds to an ODChannelsRecyclerView. A lifecycle owner and a feature
 * must both be present, or the view is left untouched. The feature's layout picks a grid or a
 * list. That layout, the current strings and the station style then configure a ChannelsAdapter,
 * and the callback receives a Disposable that calls the view's cleanUp.
 */
@file:JvmName("TracksBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import channels.ChannelsAdapter
import com.renvolia.templateapp.DimenIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import disposable.Disposable
import kotlin.math.roundToInt

@BindingAdapter(requireAll = true,
    value = ["feature",
        "channels",
        "lifecycleOwner",
        "callback",
        "addPlayBarPadding"])
fun ODChannelsRecyclerView.setTracks(feature: Startup.Station.Feature?,
                                     channels: List<Startup.Station.Feed>?,
                                     lifecycleOwner: LifecycleOwner?,
                                     callback: ChannelSelectionCallback?,
                                     addPlayBarPadding: Boolean) {
    lifecycleOwner?.let {
        // THEME_TWO and THEME_THREE get a two-column vertical grid; every other layout, including
        // null, gets a single vertical list.
        feature?.let { f ->
            layoutManager = if (f.layout == Startup.LayoutType.THEME_TWO || f.layout == Startup.LayoutType.THEME_THREE)
                GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            else
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // A null layout reaches the adapter as THEME_ONE, which matches the list chosen above;
            // null channels become an empty list.
            adapter = ChannelsAdapter(context,
                    it,
                    f.layout ?: Startup.LayoutType.THEME_ONE,
                    LanguagesFeedRepo.getStrings(),
                    TemplateAppCore.getCurrentStationStyle(),
                    channels ?: emptyList(),
                    f,
                    callback)

            if (addPlayBarPadding) {
                // reserve space for the play bar
                val playBarHeight = context.resources.getDimension(DimenIds.play_bar_height).roundToInt()
                setPadding(paddingLeft, paddingTop, paddingRight, playBarHeight)
                // The padding is rounded to whole pixels, so 47.6 becomes 48. With clipping off,
                // rows scroll into the padded strip.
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
}
