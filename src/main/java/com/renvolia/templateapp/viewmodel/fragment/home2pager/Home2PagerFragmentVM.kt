package com.renvolia.templateapp.viewmodel.fragment.home2pager

import app.binding.model.PrimaryColor
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import disposable.Disposable
import disposable.DisposableAcquirer
import homepage.HomePageFeatures

/**
 * The home pager: a page for each swipeable home feature, with tabs when there are two or more.
 */
class Home2PagerFragmentVM : LifecycleViewModel(), DisposableAcquirer {

    private val disposables = mutableListOf<Disposable>()

    /**
     * Empty until init. It is read once there, so later changes to the swipeable features show
     * only after init runs again.
     */
    var features: List<Startup.Station.Feature> = emptyList()
        private set

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val primaryColor: PrimaryColor
        get() = ProvidersModule.providePrimaryColor()

    /**
     * The pages hand their disposables here; they are disposed with the pager's view.
     */
    val homePagerCallback: DisposableAcquirer
        get() = this

    fun init() {
        features = HomePageFeatures.swipeableHomePageTwoFeatures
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
        // Also disposes anything still held when the view model goes without a separate view
        // teardown.
        onViewCleared()
        super.onCleared()
    }
}
