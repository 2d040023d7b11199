package com.renvolia.templateapp.viewmodel.adapter.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.view.advert.MPUAdvertVM

/**
 * A row of a news list. The art column shows only when the article or its feed has art; a tap
 * goes to the adapter's view. An advert row holds only its advert ([mpuAdVM]).
 */
class NewsListItemVM : LifecycleViewModel() {

    interface View {
        fun onNewsItemSelected(newsItem: NewsItem)
    }

    private var view: View? = null

    var newsItemVM: NewsItemVM? = null
        private set

    var mpuAdVM: MPUAdvertVM? = null
        private set

    private val showImage = MutableLiveData(false)
    val displayImage: LiveData<Boolean>
        get() = showImage

    fun setView(view: View) {
        this.view = view
    }

    fun init(item: NewsItem) {
        newsItemVM = NewsItemVM(item)
        // Art shows when any of the three URLs is non-empty. For example, an article with no art
        // whose feed has a thumbnail still shows the column. The value is set again at every bind.
        showImage.value = listOf(item.item.thumbnailUrl, item.item.imageUrl, item.feed.thumbnailImageUrl)
            .any { !it.isNullOrEmpty() }
    }

    /**
     * An advert row builds only the advert VM, and the previous one is cleared first.
     */
    fun init(advert: Startup.Advert) {
        mpuAdVM?.onCleared()
        mpuAdVM = MPUAdvertVM().apply { init(advert) }
    }

    /**
     * Does nothing before an article is bound or until setView is called.
     */
    fun onItemSelected() {
        newsItemVM?.newsItem?.let { view?.onNewsItemSelected(it) }
    }

    override fun onCleared() {
        super.onCleared()
        mpuAdVM?.onCleared()
        view = null
    }
}
