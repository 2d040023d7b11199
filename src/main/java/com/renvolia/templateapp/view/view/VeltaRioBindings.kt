/*
 * Binds the station's feature list to VeltaRioRecyclerView. It builds a VeltaRioAdapter from the
 * current layout, the current style and the list's present value. It keeps the adapter updated by
 * observing the LiveData forever. It then gives the callback a Disposable that removes that
 * observer and cleans up the view.
 */
@file:JvmName("VeltaRioBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.adapter.home.veltario.VeltaRioAdapter
import disposable.Disposable
import app.viewmodel.LiveDataHolder

@BindingAdapter(
    "features", "lifecycleOwner", "callback",
    requireAll = true
)
fun VeltaRioRecyclerView.setContentFeature(features: LiveDataHolder<List<Startup.Station.Feature>>?, lifecycleOwner: LifecycleOwner?, callback: HomeCallbacks?) {
    // With no lifecycle owner, no adapter is built and no observer is attached.
    if (lifecycleOwner == null) return

    // 1. Create adapter
    val veltaRioAdapter = VeltaRioAdapter(
            context = context,
            lifecycleOwner = lifecycleOwner,
            layout = TemplateAppCore.currentStationHomeLayout,
            style = TemplateAppCore.currentStationStyle,
            features = features?.data?.value ?: listOf(),
            veltaRioListCallback = callback
    )

    // 2. Observe features:
    val updateAdapter: Observer<List<Startup.Station.Feature>> = Observer { feats ->
        veltaRioAdapter.updateList(feats)
    }
    // observeForever ignores lifecycleOwner, so this observer stays until dispose runs, and each
    // rebind adds another one.
    features?.data?.observeForever(updateAdapter)

    // 3. Set adapter
    setVeltaRioAdapter(veltaRioAdapter)

    // 4. Remove listeners
    callback?.acquire(object : Disposable {
        override fun dispose() {
            // The same updateAdapter instance must be removed, because a new lambda would not
            // match the registered observer.
            features?.data?.removeObserver(updateAdapter)
            cleanUp()
        }
    })

}
