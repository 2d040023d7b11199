package com.renvolia.templateapp.viewmodel.activity.defaultstationselection

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BindableViewModel
import com.renvolia.framework.mvvvm.view.NavigationClickListener
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import disposable.Disposable

/**
 * The default station screen's toolbar: titled by the startup feed's default station texts, with
 * a back button outside the on-boarding, and hidden while the on-boarding's choice loads.
 */
class DefaultStationSelectionActivityVM : BindableViewModel<DefaultStationSelectionActivityVM.View>() {

    interface View : BindableViewModel.ViewBinder<DefaultStationSelectionActivityVM> {
        fun onBackPressed()
    }

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * This is null while there is no startup.
     */
    val userSelectDefaultStationDefinition: Startup.UserSelectDefaultStationDefinition?
        get() = StartupFeedRepo.startup?.userSelectDefaultStationDefinition

    var onBoarding = false
        private set

    /**
     * It starts false, so the toolbar shows until setLoading(true).
     */
    val loading = MutableLiveData(false)

    private var navigationDisposable: Disposable? = null

    val navigationClickListener = object : NavigationClickListener {
        override fun acquire(disposable: Disposable) {
            // The last registration handed over is the one disposed in onCleared.
            navigationDisposable = disposable
        }

        override fun onNavigationClick() {
            view?.onBackPressed()
        }
    }

    fun setView(view: View) {
        // The view is the field of BindableViewModel; init's bindData needs it set first.
        this.view = view
    }

    fun init(onBoarding: Boolean) {
        this.onBoarding = onBoarding
        // This binds only if setView came first; otherwise init just records onBoarding.
        view?.bindData(this)
    }

    fun setLoading(loading: Boolean) {
        // LiveData's value may only be set on the main thread; other threads must post.
        this.loading.value = loading
    }

    override fun onCleared() {
        super.onCleared()
        // This releases the toolbar's navigation registration along with the view model.
        navigationDisposable?.dispose()
    }
}
