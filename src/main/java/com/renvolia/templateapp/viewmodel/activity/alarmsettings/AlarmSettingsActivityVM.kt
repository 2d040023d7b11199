/*
 * View model for the alarm settings screen. It lazily creates a toolbar child model and a wearable
 * child model, routes the toolbar's initMediaRouter and onBackPressed requests to the attached
 * view, and then binds itself to that view. init should run after a view is attached: it passes
 * view to the wearable model and calls bindData on it, and both only take effect when view is
 * non-null.
 */
package com.renvolia.templateapp.viewmodel.activity.alarmsettings

import com.renvolia.templateapp.core.ChildAIMViewModelLazy
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.styles.Styles
import station.StationChangeView
import app.ui.toolbar.ToolbarPageViewModel
import app.viewmodel.BindableViewModel
import wearable.WearableVM

class AlarmSettingsActivityVM : BindableViewModel<AlarmSettingsActivityVM.AlarmSettingsView>() {

    /**
     * lateinit: reading strings or style before something assigns them throws. This class never
     * assigns them itself.
     */
    lateinit var strings: Languages.Language.Strings
    lateinit var style: Styles.Style

    /**
     * Declare View actions:
     */
    interface AlarmSettingsView : BindableViewModel.ViewBinder<AlarmSettingsActivityVM>, StationChangeView {
        fun initMediaRouter()
        fun onBackPressed()
    }

    /**
     * Declare the ViewModels used by this activity.
     */
    private val toolbarVMLazy: Lazy<ToolbarPageViewModel> = ChildAIMViewModelLazy(this, ToolbarPageViewModel::class)
    private val wearableVMLazy: Lazy<WearableVM> = ChildAIMViewModelLazy(this, WearableVM::class)

    /**
     * Callbacks from the toolbar view model, forwarded to the view.
     */
    var toolbarVMCallback: ToolbarPageViewModel.ToolbarHost? = object : ToolbarPageViewModel.ToolbarHost {
        // Every forward uses view?, so a callback that arrives while no view is attached does
        // nothing.
        override fun initMediaRouter() {
            view?.initMediaRouter()
        }

        override fun onBackPressed() {
            view?.onBackPressed()
        }
    }

    /**
     * Child ViewModels.
     */
    val alarmSettingsToolbarVM: ToolbarPageViewModel by toolbarVMLazy
    val wearableVM: WearableVM by wearableVMLazy

    private fun setupToolbar() {
        alarmSettingsToolbarVM.apply {
            // The toolbar model sends its requests through this host object and not to the
            // activity directly.
            view = this@AlarmSettingsActivityVM.toolbarVMCallback
            init()
        }
    }

    fun init() {
        // The toolbar gets its host before init runs, so callbacks raised during its init already
        // reach this model.
        setupToolbar()
        wearableVM.init(view)
        view?.bindData(this)
    }

}
