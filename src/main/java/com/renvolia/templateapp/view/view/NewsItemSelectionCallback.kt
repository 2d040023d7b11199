/*
 * News item adapter callback that also takes disposables, so selection handling and the binding's
 * cleanup share one owner.
 */
package com.renvolia.templateapp.view.view

import com.renvolia.templateapp.core.news.NewsItem
import disposable.Disposable
import disposable.DisposableAcquirer
import news.NewsItemsAdapter

interface NewsItemSelectionCallback : NewsItemsAdapter.ItemCallback, DisposableAcquirer {
    override fun acquire(disposable: Disposable)

    override fun onNewsItemSelected(newsItem: NewsItem)
}
