package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.news

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.viewmodel.adapter.news.NewsItemVM

/**
 * An article of the home news belt; a tap goes to the belt's view.
 */
class VeltaRioNewsItemVM : LifecycleViewModel() {

    interface View {
        fun onNewsItemSelected(item: NewsItem)
    }

    var view: View? = null

    var newsItemVM: NewsItemVM? = null
        private set

    fun init(item: NewsItem) {
        // Each init replaces the article shown.
        newsItemVM = NewsItemVM(item)
    }

    fun onItemSelected() {
        // Before init, or with no view, a tap does nothing.
        newsItemVM?.newsItem?.let { view?.onNewsItemSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}
