package com.renvolia.templateapp.viewmodel.activity.schedule

import androidx.lifecycle.LifecycleOwner
import app.binding.model.PrimaryColor
import app.toolbar.ToolbarHostViewModel
import app.viewmodel.BindableViewModel
import com.renvolia.framework.base.core.ui.fragment.FragmentNavigator.FragmentNavigationListener as MultiStackHost
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.core.ChildAIMViewModelLazy
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.utils.PageIndexer
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM

/**
 * The schedule detail screen over the play bar: its toolbar follows the screen's page indexer
 * (on the detail page it shows the schedule feature's title) and takes the back and media route
 * buttons to the [view].
 */
class ScheduleActivityVM : BindableViewModel<ScheduleActivityVM.View>(), ToolbarHostViewModel.ToolbarHostView {

    /**
     * The view is also the screen's multi-stack host; init reads its multiStackNavigator.
     */
    interface View : ViewBinder<ScheduleActivityVM>, MultiStackHost {
        val pageIndexer: PageIndexer
        fun initMediaRouter()
        fun onBackPressed()
    }

    /**
     * Read from the current station at construction; these are vars, so they can be replaced
     * afterwards.
     */
    var strings: Languages.Language.Strings = LanguagesFeedRepo.strings
    var style: Styles.Style = TemplateAppCore.currentStationStyle
    /**
     * With no primary colour, this is a PrimaryColor of an empty string.
     */
    var primaryColor: PrimaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    val phoneAndTabletPlayBarVM = PhoneAndTabletPlayBarVM()

    /**
     * The toolbar host model is made on the first read of scheduleToolbarVM.
     */
    private val scheduleToolbarVMLazy = ChildAIMViewModelLazy(this, ToolbarHostViewModel::class)
    val scheduleToolbarVM: ToolbarHostViewModel
        get() = scheduleToolbarVMLazy.value

    /**
     * The view is bound at once. setView must come before init, or init's view calls do nothing.
     */
    fun setView(view: View) {
        this.view = view
        view.bindData(this)
    }

    /**
     * Sets up the toolbar (it follows the schedule screen's page indexer) and the play bar, shows
     * [page] of the station's schedule feature and builds the screen's page stack.
     */
    fun init(lifecycleOwner: LifecycleOwner, page: PageIndexer.Page, playBarView: PhoneAndTabletPlayBarVM.PlayBarView) {
        // This screen is the toolbar's host, set before init so the toolbar has it from the start.
        scheduleToolbarVM.view = this
        scheduleToolbarVM.init()
        phoneAndTabletPlayBarVM.init(Player, playBarView)
        // With no schedule feature, the page is set with a null feature.
        view?.pageIndexer?.setCurrentPage(
            page,
            TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.SCHEDULE).firstOrNull(),
            null
        )
        // Builds the stack with its root page
        view?.multiStackNavigator?.current
    }

    // region toolbar

    override fun initMediaRouter() {
        // Forwarded to the view; once the view is gone, this does nothing.
        view?.initMediaRouter()
    }

    override fun onBackPressed() {
        view?.onBackPressed()
    }

    // endregion

    override fun onCleared() {
        super.onCleared()
        // Only the play bar is cleared here.
        phoneAndTabletPlayBarVM.onCleared()
    }
}
