package com.renvolia.templateapp.viewmodel.fragment.youtube

import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.view.YouTubeFeedsCallback
import disposable.Disposable

/**
 * The YouTube page of a YOUTUBE feature: its feeds as tabbed pages. The pager's adapter is
 * released when the page's view goes.
 */
class YouTubeFragmentVM : LifecycleViewModel(), YouTubeFeedsCallback {

    /**
     * The pager's adapter registers here and is released with the view.
     */
    private val disposables = mutableListOf<Disposable>()

    var feature: Startup.Station.Feature? = null
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    val youTubeFeedsCallback: YouTubeFeedsCallback
        get() = this

    fun init(featureId: String?) {
        // Null when the current station has no feature with this id.
        feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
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
        super.onCleared()
    }
}
