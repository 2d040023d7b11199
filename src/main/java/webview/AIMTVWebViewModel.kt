package webview

import app.viewmodel.BindableViewModel
import com.renvolia.framework.mvvvm.view.WebViewCallback
import com.renvolia.framework.mvvvm.view.WebViewControls

/**
 * The TV web view screen: the page at the address it is given, loaded in the screen's web view,
 * which follows the page's own links.
 */
class AIMTVWebViewModel : BindableViewModel<AIMTVWebViewModel.WebViewView>(), WebViewCallback {

    interface WebViewView : ViewBinder<AIMTVWebViewModel>

    /** The address of the page. */
    var url: String? = null
        private set

    fun setView(view: WebViewView) {
        this.view = view
    }

    fun init(url: String?) {
        this.url = url
        // The url is set before binding. Nothing is bound unless setView was called first.
        view?.bindData(this)
    }

    // region WebViewCallback: the page's loading needs nothing from the screen

    override fun onLoading() {}

    override fun onLoaded() {}

    override fun onLoadError() {}

    override fun onPageFinished(url: String?) {}

    override fun onPageStarted(url: String?) {}

    /**
     * Returning false lets the web view load every link itself, inside this screen.
     */
    override fun shouldOverrideUrlLoading(url: String?): Boolean = false

    /**
     * The controls are not kept, so the page cannot be driven from here.
     */
    override fun onAttached(controls: WebViewControls) {}

    // endregion
}
