package com.renvolia.templateapp.viewmodel.activity.categories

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
 * The notification categories screen's toolbar, titled with the startup's push notification
 * settings: a back button, or while on-boarding a continue button that leads to the next page.
 */
class CategoriesActivityVM : LifecycleViewModel() {

    interface View : BindableViewModel.ViewBinder<CategoriesActivityVM> {
        fun showNextPage()
        fun onBackPressed()
    }

    private var view: View? = null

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
    val pushNotificationConfig: Startup.PushNotification?
        get() = StartupFeedRepo.startup?.pushNotification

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

    fun setView(view: View) {
        this.view = view
    }

    fun init(onBoarding: Boolean) {
        this.onBoarding = onBoarding
        // This binds only if setView came first; otherwise init just records onBoarding.
        view?.bindData(this)
    }

    fun onContinue() {
        // Nothing happens until a view is set, or after onCleared.
        view?.showNextPage()
    }

    override fun onCleared() {
        super.onCleared()
        navigationDisposable?.dispose()
        navigationDisposable = null
        // The view is dropped so the view model, which outlives the screen, holds no activity.
        view = null
    }
}
