package tv.playbar

import disposable.DisposableAcquirer

/**
 * Lets a search listener receive the Disposable that SearchViewModel releases.
 */
interface SearchListener : DisposableAcquirer
