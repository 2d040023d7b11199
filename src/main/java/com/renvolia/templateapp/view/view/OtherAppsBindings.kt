/*
 * Binds a list of other apps to an OtherAppsRecyclerView and can pad its bottom for the play bar.
 * The callback receives a Disposable that runs the view's cleanUp.
 */
@file:JvmName("OtherAppsBindingAdapters")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.math2.roundToInt
import app.otherapps.OtherAppsAdapter
import com.renvolia.templateapp.DimenIds
import com.renvolia.templateapp.core.startup.Startup
import disposable.Disposable

@BindingAdapter(
    requireAll = true, value = [
        "apps",
        "lifecycleOwner",
        "callback",
        "addPlayBarPadding"
    ]
)
fun OtherAppsRecyclerView.setOtherApps(
    apps: List<Startup.Station.App>?,
    lifecycleOwner: LifecycleOwner?,
    callback: OtherAppsCallback?,
    addPlayBarPadding: Boolean
) {


    // A null lifecycle owner only skips the adapter; the padding and the disposable still apply.
    lifecycleOwner?.let {
        setOtherAppsAdapter(OtherAppsAdapter(
            context,
            it,
            apps ?: emptyList(),
            callback
        ))
    }

    if (addPlayBarPadding) {
        context.resources.getDimension(DimenIds.play_bar_height).apply {
            setPadding(paddingLeft, paddingTop, paddingRight, this.roundToInt())
            // Turning clipping off lets items scroll into the bottom padding instead of stopping
            // above it.
            clipToPadding = false
            clipChildren = false
        }
    }

    callback?.acquire(object : Disposable {
        override fun dispose() {
            cleanUp()
        }
    })

}
