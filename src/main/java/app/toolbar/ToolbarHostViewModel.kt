package app.toolbar

import androidx.lifecycle.MutableLiveData
import com.renvolia.templateapp.core.ChildAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup.Station.Feature
import com.renvolia.templateapp.core.startup.Startup.Station.Feed
import com.renvolia.templateapp.utils.SchedulePageIndexer
import com.renvolia.templateapp.utils.PageIndexer.Page
import com.renvolia.templateapp.utils.PageIndexer.PageChangeListener
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM
import app.viewmodel.BindableViewModel

/**
 * Sets the toolbar title and elevation from page changes reported by the page indexer.
 */
class ToolbarHostViewModel : BindableViewModel<ToolbarHostViewModel.ToolbarHostView>(),
    PageChangeListener {

    private val tbViewVMLazy = ChildAIMViewModelLazy(this, ToolbarViewVM::class)
    val tbViewVM: ToolbarViewVM
        get() = tbViewVMLazy.value
    private var pageIndexer: SchedulePageIndexer? = null

    val showTitle = MutableLiveData<Boolean>()

    /**
     * Back and media-router requests go to the bound view. They are dropped while no view is
     * bound.
     */
    var toolbarVMCallback: ToolbarViewVM.ToolbarCallbacks? = object : ToolbarViewVM.ToolbarCallbacks {

        override fun onSendRecordingSelected() {
        }

        override fun onDownloadsSelected() {
        }

        override fun onBackPressed() {
            view?.onBackPressed()
        }

        override fun initMediaRouter() {
            view?.initMediaRouter()
        }

    }

    /**
     * Whether the toolbar should be elevated.
     */
    val elevateToolbar = MutableLiveData<Boolean>()

    /**
     * Update the toolbar based on page changes etc.
     */
    private fun updateToolbar(page: Page, feature: Feature?, feed: Feed?) {
        // Feed title is the default. Schedule detail replaces it with the feature title and a flat
        // toolbar, and every other page is elevated.
        tbViewVM.title.value = feed?.title
        when (page) {
            Page.SCHEDULE_DETAIL -> {
                elevateToolbar.value = false
                tbViewVM.title.value = feature?.title
            }
            else -> elevateToolbar.value = true
        }
    }

    /**
     * The intialiser.
     */
    fun init(schedulePageIndexer: SchedulePageIndexer = SchedulePageIndexer) {

        // Init toolbar view model
        tbViewVM.view = toolbarVMCallback
        tbViewVM.init(null)

        // reference the page indexer
        pageIndexer = schedulePageIndexer

        // add this view model as a listener to be called by the active PageType
        schedulePageIndexer.addPageChangeListener(this)
        // The view is bound only after the listener is registered.
        view?.bindData(this)
    }

    override fun onCleared() {
        super.onCleared()
        // pageIndexer stays null if init never ran. Removing the listener stops the indexer from
        // calling a cleared view model.
        pageIndexer?.removePageChangeListener(this)
    }

    /**
     * page changed callback.
     *
     * @param page the [Page] that changed.
     * @param feature the [Feature] object.
     * @param feed the [Feed] object.
     */
    override fun onPageChanged(page: Page, feature: Feature?, feed: Feed?) {
        updateToolbar(page, feature, feed)
    }

    interface ToolbarHostView : BindableViewModel.ViewBinder<ToolbarHostViewModel> {
        override fun bindData(vm: ToolbarHostViewModel) {}

        fun initMediaRouter()

        fun onBackPressed()

    }
}
