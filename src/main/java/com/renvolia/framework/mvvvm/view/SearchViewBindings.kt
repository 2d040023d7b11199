package com.renvolia.framework.mvvvm.view

import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.databinding.BindingAdapter

/**
 * Binding adapters of [AIMSearchView]: the colour of its text and icons, and its query listener.
 */
object SearchViewBindings {

    /**
     * Colours the query text and the search, close and go icons; null leaves them as they are.
     */
    @JvmStatic
    @BindingAdapter("textColor")
    fun setText(searchView: AIMSearchView, color: Int?) {
        color ?: return
        searchView.styleAutoComplete(
            searchView.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text), color, null
        )
        listOf(androidx.appcompat.R.id.search_button, androidx.appcompat.R.id.search_close_btn, androidx.appcompat.R.id.search_go_btn)
            .forEach { searchView.styleImageViewFor(searchView.findViewById<ImageView>(it), color) }
    }

    @JvmStatic
    @BindingAdapter("searchListener")
    fun addListener(searchView: AIMSearchView, listener: SearchListener?) {
        searchView.setListener(listener)
    }
}
