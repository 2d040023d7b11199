package com.renvolia.templateapp.viewmodel.view.toolbar

import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.player.MediaRouterViewModel
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.mvvvm.view.NavigationClickListener
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.viewmodel.view.LiveIndicatorVM
import disposable.Disposable

/**
 * The toolbar of a page: its title, back button, live indicator, downloads button and media route
 * button. Its fields are set by ToolbarViewVMFactory; actions go to the [view].
 */
class ToolbarViewVM : LifecycleViewModel() {

    /**
     * All four must be set before init(), which passes player and primaryColor on. An unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var style: Styles.Style
    lateinit var strings: Languages.Language.Strings
    lateinit var primaryColor: PrimaryColor
    lateinit var player: PlayerController

    var view: ToolbarCallbacks? = null

    val title = MutableLiveData<String?>()
    val showDownloadsActionButton = MutableLiveData<Boolean>()
    val liveIndicatorViewModel = LiveIndicatorVM()
    val mediaRouterViewModel = MediaRouterViewModel()

    private var navigationDisposable: Disposable? = null

    val navigationClickListener = object : NavigationClickListener {
        override fun acquire(disposable: Disposable) {
            // Keeps only the latest disposable. A second acquire replaces the first, and onCleared
            // disposes of the one held.
            navigationDisposable = disposable
        }

        override fun onNavigationClick() {
            view?.onBackPressed()
        }
    }

    /**
     * Follows the player and shows the downloads button when there is a [downloadsFeature].
     */
    fun init(downloadsFeature: Startup.Station.Feature?) {
        showDownloadsActionButton.value = downloadsFeature != null
        // The live indicator and the media route button follow the same player as the toolbar.
        liveIndicatorViewModel.init(player, primaryColor)
        mediaRouterViewModel.init(player)
        // The view is told only after the router view model has its player.
        view?.initMediaRouter()
    }

    fun onDownloadsActionButtonClicked() {
        view?.onDownloadsSelected()
    }

    override fun onCleared() {
        super.onCleared()
        navigationDisposable?.dispose()
        // Both nested view models are cleared along with this one. Between them they unregister
        // from the player.
        liveIndicatorViewModel.onCleared()
        mediaRouterViewModel.onCleared()
    }

    interface ToolbarCallbacks {
        fun onSendRecordingSelected()
        fun onDownloadsSelected()
        fun onBackPressed()
        fun initMediaRouter()
    }
}
