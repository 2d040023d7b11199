@file:JvmName("SearchViewBindings")

package com.renvolia.framework.mvvvm.view

import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.databinding.BindingAdapter

/**
 * The query text and the search view's icons take [color]; a null colour leaves them as they are.
 */
@BindingAdapter("searchTextColor")
fun AIMSearchView.setText(color: Int?) {
    // Both adapters here are named setText but bind different attributes; data binding picks them
    // by attribute, not by name.
    color ?: return
    styleAutoComplete(findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text), color, null)
    styleImageViewFor(findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon), color)
    styleImageViewFor(findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn), color)
}

/**
 * The query text takes the typeface named by [font] (a font string resource or a font name),
 * keeping its colour.
 */
@BindingAdapter("searchTextFont")
fun AIMSearchView.setText(font: String?) {
    // Without the query field nothing changes.
    val text = findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text) ?: return
    styleAutoComplete(text, text.currentTextColor, font)
}

/** Query events go to [listener] while the view is attached. */
@BindingAdapter("searchListener")
fun AIMSearchView.addListener(listener: SearchListener?) {
    setListener(listener)
}
