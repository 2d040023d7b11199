/*
 * Binds a LiveData list of ODItem entries to an EmptyStateODItemRecyclerView without calling its
 * empty-state handling. The list goes only to the adapter, first as a snapshot and then on each
 * emission. The callback receives a Disposable that removes the observer and runs the view's
 * cleanUp.
 */
@file:JvmName("PlainODItemsBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.viewmodel.LiveDataHolder
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.adapter.od.ODListAdapter
import disposable.Disposable

private fun applyODList(adapter: ODListAdapter, items: List<ODItem>) {
    adapter.updateList(items)
}

@BindingAdapter(
    requireAll = true, value = [
        "feature",
        "items",
        "lifecycleOwner",
        "callback",
        "addPlayBarPadding"
    ]
)
fun EmptyStateODItemRecyclerView.setODItems(
    feature: Startup.Station.Feature?,
    items: LiveDataHolder<List<ODItem>>?,
    lifecycleOwner: LifecycleOwner?,
    callback: OdItemCallback?,
    addPlayBarPadding: Boolean
) {

    // A missing lifecycle owner or feature aborts before any adapter, observer or padding is set.
    lifecycleOwner ?: return

    feature ?: return

    val adapter = ODListAdapter(
        context,
        lifecycleOwner,
        feature.layout ?: Startup.LayoutType.THEME_ONE,
        LanguagesFeedRepo.strings,
        TemplateAppCore.currentStationStyle,
        items?.data?.value ?: emptyList(),
        feature,
        callback
    )
    val observer = Observer<List<ODItem>> {
        adapter.apply {
            applyODList(this@apply, it)
        }
    }
    // The observer has no lifecycle, so only the dispose below unregisters it. LiveData also
    // delivers any current value to it immediately.
    items?.data?.observeForever(observer)
    setAdapter(adapter)

    if (addPlayBarPadding) {
        applyPaddingForPlayBar()
    }

    callback?.acquire(object : Disposable {
        override fun dispose() {
            items?.data?.removeObserver(observer)
            cleanUp()
        }
    })

}
