package com.renvolia.framework.mvvvm.view

/**
 * Receives the query events of an [AIMSearchView]; each returns true when it handled the event,
 * false to leave SearchView's own handling.
 */
interface SearchListener {
    /**
     * True keeps SearchView from showing its own suggestions.
     */
    fun onQueryTextChange(newText: String?): Boolean
    fun onQueryTextSubmit(query: String?): Boolean
}
