package tv.playbar

import disposable.DisposableAcquirer

/**
 * Lets a search listener receive the Disposable that SearchViewModel releases, and the search
 * bar's query events: each change of the query, its submission, and the keyboard's dismissal.
 */
interface SearchListener : DisposableAcquirer {
    fun onKeyboardDismiss(query: String?)
    fun onSearchQueryChange(query: String?)
    fun onSearchQuerySubmit(query: String?)
}
