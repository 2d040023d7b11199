package com.renvolia.templateapp.viewmodel.fragment.webview

import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.view.NewsWebLinkCallback
import disposable.Disposable

/**
 * The web links page of a WEB feature: its links as a list. A tap on a link goes to the listener
 * given at init; the list's disposables are released when the page's view goes.
 */
class WebDetailFragmentVM : LifecycleViewModel(), NewsWebLinkCallback {

    private val disposables = mutableListOf<Disposable>()
    private var onLinkSelected: ((Startup.Station.Link, Startup.Station.Feature) -> Unit)? = null

    var feature: Startup.Station.Feature? = null
        private set

    val webLinks = MutableLiveData<List<Startup.Station.Link>>()

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val webListCallback: NewsWebLinkCallback
        get() = this

    fun init(featureId: String?, onLinkSelected: (Startup.Station.Link, Startup.Station.Feature) -> Unit) {
        feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        // Links are looked up by the id itself, even when no feature is found for it.
        webLinks.value = TemplateAppCore.getCurrentStationWebLinksForFeature(featureId)
        this.onLinkSelected = onLinkSelected
    }

    override fun onWebLinkSelected(link: Startup.Station.Link) {
        // Without a feature, taps on links do nothing.
        feature?.let { onLinkSelected?.invoke(link, it) }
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
        // Dropped so the model keeps no reference to the page's callback.
        onLinkSelected = null
        super.onCleared()
    }
}
