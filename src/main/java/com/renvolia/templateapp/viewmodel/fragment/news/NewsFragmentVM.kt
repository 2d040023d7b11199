package com.renvolia.templateapp.viewmodel.fragment.news

import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.mvvvm.view.SearchListener
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.fragment.news.NewsListener
import com.renvolia.templateapp.view.view.DisposableRegistrar
import com.renvolia.templateapp.viewmodel.view.SearchVM
import disposable.Disposable

/**
 * The news page of an RSS feature: its feeds as tabbed pages, and a search field when the feature
 * has a search address. A submitted query opens the feature's news search results.
 */
class NewsFragmentVM : LifecycleViewModel(), SearchListener, DisposableRegistrar {

    private val disposables = mutableListOf<Disposable>()
    private var listener: NewsListener? = null

    var feature: Startup.Station.Feature? = null
        private set

    var searchVM: SearchVM? = null
        private set

    var showSearch = false
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * Read once when the view model is made, unlike style, which is read on each access.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    val searchListener: SearchListener
        get() = this

    val newsFeedsCallback: DisposableRegistrar
        get() = this

    fun init(featureId: String?, listener: NewsListener?) {
        this.listener = listener
        feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        // The search field shows only for a feature with a non-empty search address; with no
        // feature found there is none.
        showSearch = !feature?.searchUrl.isNullOrEmpty()
        // Built even when search is hidden, so the binding always has a SearchVM after init.
        searchVM = SearchVM(TemplateAppCore.getPrimaryColor()?.toColor(), feature?.title)
    }

    /**
     * Typing does nothing here; only a submitted query acts.
     */
    override fun onQueryTextChange(newText: String?): Boolean = false

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A null or blank query opens nothing and reports the submit as not handled.
        if (query.isNullOrBlank()) return false
        listener?.showOnNewsSearchPage(query, feature?.id)
        return true
    }

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onViewCleared() {
        super.onViewCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        onViewCleared()
        listener = null
        super.onCleared()
    }
}
