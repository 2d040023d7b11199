package com.renvolia.templateapp.viewmodel.activity.areas

import app.viewmodel.BindableViewModel
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.mvvvm.view.NavigationClickListener
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import disposable.Disposable

/**
 * The areas screen's toolbar: titled with the startup's area settings, with a back button except
 * while on-boarding, when the screen is left by choosing an area.
 */
class AreasActivityVM : LifecycleViewModel() {

    interface AreasView : BindableViewModel.ViewBinder<AreasActivityVM> {
        fun onBackPressed()
    }

    private var view: AreasView? = null

    /**
     * The toolbar's navigation registration is held here so onCleared can release it.
     */
    private var navigationDisposable: Disposable? = null

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * This is null while there is no startup.
     */
    val areaConfig: Startup.AreaConfig?
        get() = StartupFeedRepo.startup?.areaConfig

    var onBoarding = false
        private set

    val navigationClickListener = object : NavigationClickListener {
        // The last registration handed over is the one disposed in onCleared.
        override fun acquire(disposable: Disposable) {
            navigationDisposable = disposable
        }

        override fun onNavigationClick() {
            view?.onBackPressed()
        }
    }

    fun setView(view: AreasView) {
        this.view = view
    }

    fun init(onBoarding: Boolean) {
        this.onBoarding = onBoarding
        // This binds only if setView came first; otherwise init just records onBoarding.
        view?.bindData(this)
    }

    override fun onCleared() {
        super.onCleared()
        navigationDisposable?.dispose()
        navigationDisposable = null
        // The view is dropped so the view model, which outlives the screen, holds no activity.
        view = null
    }
}
