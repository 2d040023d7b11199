/*
 * Binding adapter that fills an AreasRecyclerView with an AreaRowAdapter built from the given
 * areas, treating a null list as empty, and forwards the callback to that adapter.
 */
@file:JvmName("AreasBindingsKt")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.areas.AreaRowAdapter
import com.renvolia.templateapp.core.startup.Startup
import disposable.Disposable

@BindingAdapter(
    requireAll = true,
    value = ["areas", "lifecycleOwner", "callback"]
)
fun AreasRecyclerView.setAreas(
    areas: List<Startup.Area>?,
    lifecycleOwner: LifecycleOwner?,
    callback: AreaSelectionCallback?
) {
    // With no lifecycle owner, no adapter is set and the callback receives nothing.
    lifecycleOwner?.let { o ->
        adapter = AreaRowAdapter(
            context,
            o,
            areas ?: emptyList(),
            callback
        )
        // The callback holds this Disposable, whose dispose runs the view's cleanUp.
        callback?.acquire(object : Disposable {
            override fun dispose() {
                cleanUp()
            }
        })
    }
}
