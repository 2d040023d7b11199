/*
 * Binds a SearchRecyclerView to a LiveData list of search features. It builds a SearchAdapter
 * seeded with the current list, pushes each later list into it, and registers a Disposable that
 * stops listening and clears the view.
 */
@file:JvmName("SearchBindingsKt")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.viewmodel.LiveDataHolder
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.model.search.SearchRepo
import com.renvolia.templateapp.view.adapter.search.SearchAdapter
import disposable.Disposable

private fun updateSearchList(adapter: SearchAdapter, newFeatures: MutableList<SearchRepo.SearchFeature>) {
    adapter.updateList(newFeatures)
}

@BindingAdapter(
    value = [
        "features",
        "lifecycleOwner",
        "callback"],
    requireAll = true
)
fun SearchRecyclerView.setSearchFeature(
    features: LiveDataHolder<MutableList<SearchRepo.SearchFeature>>?,
    lifecycleOwner: LifecycleOwner?,
    callback: HomeViewCallbacks?
) {
    // With no lifecycle owner nothing is bound, and a null holder or value starts the adapter
    // empty.
    lifecycleOwner?.also { owner ->
        val adapter = SearchAdapter(
            context,
            owner,
            TemplateAppCore.currentStationHomeLayout,
            TemplateAppCore.currentStationStyle,
            features?.data?.value ?: emptyList(),
            callback
        )
        val observer: Observer<MutableList<SearchRepo.SearchFeature>> = Observer { list ->
            updateSearchList(adapter, list)
        }
        // observeForever is not tied to the owner, so only the Disposable below removes this
        // observer.
        features?.data?.observeForever(observer)
        setSearchListAdapter(adapter)
        callback?.acquire(object: Disposable {
            override fun dispose() {
                observer.also { obs -> features?.data?.removeObserver(obs) }
                this@setSearchFeature.cleanUp()
            }
        })
    }
}
