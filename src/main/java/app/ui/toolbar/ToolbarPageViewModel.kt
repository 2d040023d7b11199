/*
 * Keeps a child toolbar view model's title in step with page changes from an
 * AlarmSettingsPageIndexer. init wires the toolbar view model to a callback object that forwards
 * back presses and media-router setup to the bound host view, initialises it, then subscribes to
 * page changes and binds the host. onCleared unsubscribes. Each page change sets the toolbar title
 * to the feature's title.
 */
package app.ui.toolbar

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BindableViewModel
import com.renvolia.templateapp.core.ChildAIMViewModelLazy
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.utils.AlarmSettingsPageIndexer
import com.renvolia.templateapp.utils.PageIndexer
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM.ToolbarCallbacks

/**
 * Keeps the toolbar title in line with the current page
 *
 */
class ToolbarPageViewModel : BindableViewModel<ToolbarPageViewModel.ToolbarHost>(), PageIndexer.PageChangeListener {

    /**
     * The toolbar view model is created lazily on first access through tbViewVM, which happens in
     * init.
     */
    private val toolbarViewModelLazy = ChildAIMViewModelLazy(this, ToolbarViewVM::class)
    val tbViewVM: ToolbarViewVM
        get() = toolbarViewModelLazy.value

    /**
     * Kept only so onCleared can remove the listener; it stays null until init runs, so clearing
     * before init removes nothing.
     */
    private var pageIndexer: AlarmSettingsPageIndexer? = null
    val showTitle = MutableLiveData<Boolean>()

    /**
     * Download and send-recording selections are ignored; back press and media-router setup go to
     * the host view and are dropped when no view is bound.
     */
    var toolbarVMCallback: ToolbarCallbacks = object : ToolbarCallbacks {
        override fun onDownloadsSelected() {
        }

        override fun onSendRecordingSelected() {
        }

        override fun onBackPressed() {
            view?.onBackPressed()
        }

        override fun initMediaRouter() {
            view?.initMediaRouter()
        }
    }


    /**
     * The callback object is assigned before tbViewVM.init runs. By default the
     * AlarmSettingsPageIndexer object itself is used; another indexer can be passed in.
     */
    fun init(alarmSettingsPageIndexer: AlarmSettingsPageIndexer = AlarmSettingsPageIndexer) {
        tbViewVM.view = toolbarVMCallback
        tbViewVM.init(null)
        this.pageIndexer = alarmSettingsPageIndexer
        alarmSettingsPageIndexer.addPageChangeListener(this)
        view?.bindData(this)
    }

    /**
     * Only the feature is used: page and feed are ignored, and a null feature sets the title to
     * null.
     */
    private fun updateTitle(page: PageIndexer.Page, feature: Startup.Station.Feature?, feed: Startup.Station.Feed?) {
        tbViewVM.title.value = feature?.title
    }

    public override fun onCleared() {
        super.onCleared()
        pageIndexer?.removePageChangeListener(this)
    }

    override fun onPageChanged(page: PageIndexer.Page, feature: Startup.Station.Feature?, feed: Startup.Station.Feed?) {
        updateTitle(page, feature, feed)
    }

    interface ToolbarHost : BindableViewModel.ViewBinder<ToolbarPageViewModel> {
        override fun bindData(vm: ToolbarPageViewModel) {}
        fun onBackPressed()
        fun initMediaRouter()
    }
}
