package tv.playbar

import resources.DisposableAcquirer

/**
 * Lets a search listener receive the Disposable that SearchViewModel releases.
 */
interface SearchListener : DisposableAcquirer
