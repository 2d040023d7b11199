package com.renvolia.templateapp.viewmodel.fragment.search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.LifecycleViewModel
import app.viewmodel.LiveDataHolder
import com.renvolia.framework.mvvvm.view.SearchListener
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.model.search.SearchRepo
import disposable.Disposable
import kotlinx.coroutines.launch

/**
 * The search page: runs a query across the station's content and shows a section for each kind of
 * content that has results. A query submitted on the page runs a new search.
 */
class SearchFragmentVM : LifecycleViewModel(), SearchListener {

    private val disposables = mutableListOf<Disposable>()

    val query = MutableLiveData<String?>()

    /** The kinds of content with results, in SearchRepo's order. */
    val features = LiveDataHolder<MutableList<SearchRepo.SearchFeature>>(MediatorLiveData<MutableList<SearchRepo.SearchFeature>>().apply {
        addSource(SearchRepo.getSearchFeatures()) { value = it.toMutableList() }
    })

    /** Whether the last search found anything. */
    val didFindSearchResult: MutableLiveData<Boolean>
        get() = SearchRepo.getDidFindSearchResult()

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val searchListener: SearchListener
        get() = this

    /** Runs [query] unless it is the one already shown. */
    fun init(query: String?) {
        if (query.isNullOrBlank() || query == this.query.value) return
        search(query)
    }

    private fun search(query: String) {
        this.query.value = query
        viewModelScope.launch {
            SearchRepo.startSearch(query)
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean = false

    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query.isNullOrBlank()) return false
        search(query)
        return true
    }

    fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onViewCleared() {
        super.onViewCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        onViewCleared()
        super.onCleared()
    }
}
