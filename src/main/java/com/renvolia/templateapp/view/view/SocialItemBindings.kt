/*
 * Binding adapters that fill social item lists from a LiveDataHolder. Each adapter returns early
 * unless both lifecycleOwner and feature are non-null. Otherwise it builds a SocialItemsAdapter
 * from the holder's current value, registers a forever observer that pushes later lists into it,
 * and attaches it. The callback gets a Disposable that removes that observer. The empty-state
 * variant also updates its empty state on the first list and on every update.
 */
@file:JvmName("SocialItemsBindingAdapters")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.viewmodel.LiveDataHolder
import disposable.Disposable
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.adapter.social.SocialItemsAdapter

@BindingAdapter(
    value = ["feature", "items", "noEntriesDrawableRes", "lifecycleOwner", "callback", "addPlayBarPadding"],
    requireAll = true
)
fun EmptyStateSocialItemRecyclerView.setSocialItems(
    feature: Startup.Station.Feature?,
    b: LiveDataHolder<List<SocialItem>>?,
    noEntriesDrawableRes: Int?,
    lifecycleOwner: LifecycleOwner?,
    callback: SocialItemsCallback?,
    addPlayBarPadding: Boolean
) {
    when {
        lifecycleOwner == null -> return

        feature == null -> return

        else -> {
            var observerFunc: Observer<List<SocialItem>?>? = null
            // A null holder, null LiveData or unset value all become an empty list, so
            // handleEmptyState first sees an empty list.
            val list = b?.data?.value ?: emptyList()
            // handle the empty state
            handleEmptyState(
                list,
                feature,
                noEntriesDrawableRes
            )
            // create the adapter and attach observer on items if required
            val adapter =
                SocialItemsAdapter(
                    context,
                    LanguagesFeedRepo.getStrings(),
                    lifecycleOwner,
                    list,
                    callback
                )
            val itemsObserver = Observer<List<SocialItem>?> { items ->
                updateItems(
                    adapter, this@setSocialItems, feature, noEntriesDrawableRes, items
                )
            }
            // observeForever is not tied to lifecycleOwner, so only the Disposable below removes
            // this observer; if the LiveData already holds a value, it is delivered at once and
            // sent to updateItems.
            b?.data?.observeForever(itemsObserver)
            observerFunc = itemsObserver
            // apply the adapter
            setAdapter(adapter)
            // add play bar padding if required
            if (addPlayBarPadding) applyPaddingForPlayBar()
            // The callback holds the Disposable; disposing it removes the observer from the same
            // LiveData it was added to.
            callback?.acquire(object : Disposable {
                override fun dispose() {
                    val element = observerFunc
                    if (element != null) b?.data?.removeObserver(element)
                }
            })
        }
    }
}

/**
 * Handle any updates to the items list in the view model, and reflect that change in the view
 */
private fun updateItems(
    adapter: SocialItemsAdapter,
    recyclerView: EmptyStateSocialItemRecyclerView,
    feature: Startup.Station.Feature?,
    noEntriesDrawableRes: Int?,
    items: List<SocialItem>?
) {
    // A null emission counts as an empty list, so the adapter is emptied and handleEmptyState gets
    // an empty list.
    val list = (items ?: emptyList())
    adapter.updateList(list)
    recyclerView.handleEmptyState(list, feature, noEntriesDrawableRes)
}

@BindingAdapter(
    value = ["feature", "items", "lifecycleOwner", "callback"],
    requireAll = true
)
fun SocialItemRecyclerView.setSocialItems(
    feature: Startup.Station.Feature?,
    b: LiveDataHolder<List<SocialItem>>?,
    lifecycleOwner: LifecycleOwner?,
    callback: SocialItemsCallback?
) {
    when {
        lifecycleOwner == null -> return

        feature == null -> return

        else -> {
            // create the adapter and attach observer on items if required
            var observerFunc: Observer<List<SocialItem>>? = null
            val adapter =
                SocialItemsAdapter(
                    context,
                    LanguagesFeedRepo.getStrings(),
                    lifecycleOwner,
                    (b?.data?.value ?: emptyList()),
                    callback
                )
            // Observer type is non-null here, unlike the empty-state variant, and items go
            // straight to the adapter with no empty-state handling.
            val itemsObserver = Observer<List<SocialItem>> { items ->
                updateAdapterList(adapter, items)
            }
            b?.data?.observeForever(itemsObserver)
            observerFunc = itemsObserver
            // apply the adapter
            setAdapter(adapter)
            // As above, disposing removes the forever observer; when the callback is null, nothing
            // here removes it.
            callback?.acquire(object : Disposable {
                override fun dispose() {
                    val element = observerFunc
                    if (element != null) b?.data?.removeObserver(element)
                }
            })
        }
    }
}

private fun updateAdapterList(
    adapter: SocialItemsAdapter,
    newSocialItems: List<SocialItem>
) {
    adapter.updateList(newSocialItems)
}
