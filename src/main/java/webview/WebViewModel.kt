/*
 * Backs a web view screen with LiveData for the URL or HTML to show and for loading and error
 * flags. The callback object receives page events: onAttached stores the WebViewControls that
 * loadUrl, reload, goBack, goForward and home forward to, and the load events update the flags.
 * Each event is then relayed to an optional WebViewCallback supplied by initWithUrl, initWithHtml
 * or init, which also reset both flags. clearDown calls the controls' clearDown and drops both
 * callback references.
 */
package webview

import androidx.lifecycle.MutableLiveData
import com.renvolia.framework.mvvvm.view.WebViewControls
import com.renvolia.framework.mvvvm.view.WebViewCallback as WebViewEventListener
import app.viewmodel.LifecycleViewModel

class WebViewModel : LifecycleViewModel() {

    val html = MutableLiveData<String>()
    val webUrl = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()

    /**
     * Stays null until callback.onAttached runs, so every control call before that does nothing.
     */
    var controls: WebViewControls? = null

    fun loadUrl(url: String) {
        controls?.loadUrl(url)
    }

    fun reload() {
        controls?.reload()
    }

    fun goBack() {
        controls?.goBack()
    }

    fun goForward() {
        controls?.goForward()
    }

    /**
     * Every hook has a default, so an implementer overrides only the ones it needs.
     */
    interface WebViewCallback {
        fun onAttached(controls: WebViewControls) {}
        fun onLoading() {}
        fun onLoaded() {}
        fun onLoadError() {}
        fun onPageStarted(url: String?) {}
        // return true to override / interrupt loading, false to ignore
        fun shouldOverrideUrlLoading(url: String?): Boolean = false
    }

    private var listener: WebViewCallback? = null

    /**
     * Uses setValue, so it must run on the main thread; re-initialising clears stale flags and
     * replaces the previous listener.
     */
    private fun setupListener(callback: WebViewCallback?) {
        // reset
        error.value = false
        loading.value = false
        listener = callback
    }

    fun clearDown() {
        controls?.clearDown()
        callback = null
        listener = null
    }

    fun initWithUrl(webUrl: String, callback: WebViewCallback? = null) {
        this.webUrl.value = webUrl
        setupListener(callback)
    }

    /**
     * Leaves webUrl untouched, so home and the URL check in callback still use any earlier URL.
     */
    fun initWithHtml(html: String, callback: WebViewCallback? = null) {
        this.html.value = html
        setupListener(callback)
    }

    /**
     * Takes the same steps as initWithUrl.
     */
    fun init(webUrl: String, callback: WebViewCallback? = null) {
        this.webUrl.value = webUrl
        setupListener(callback)
    }

    /**
     * Does nothing if no URL was ever set, for example after initWithHtml alone.
     */
    fun home() {
        webUrl.value?.let {
            controls?.loadUrl(it)
        }
    }

    var callback: WebViewEventListener? = object : WebViewEventListener {

        // With webUrl set to a page A, loading A returns false and A loads in place, while any
        // other URL returns true; a listener's answer replaces this rule.
        override fun shouldOverrideUrlLoading(url: String?): Boolean =
            if (listener == null) {
                url != webUrl.value
            } else listener?.shouldOverrideUrlLoading(url) ?: (url != webUrl.value)

        override fun onAttached(controls: WebViewControls) {
            // Controls are stored and initialised before the listener hears of them, so the
            // listener can use them at once.
            this@WebViewModel.controls = controls
            this@WebViewModel.controls?.init()
            listener?.onAttached(controls)
        }

        override fun onLoading() {
            // A new load clears any earlier error.
            error.value = false
            loading.value = true
            listener?.onLoading()
        }

        override fun onLoaded() {
            loading.value = false
            listener?.onLoaded()
        }

        override fun onLoadError() {
            error.value = true
            listener?.onLoadError()
        }

        override fun onPageStarted(url: String?) {
            listener?.onPageStarted(url)
        }

        // Not relayed, because WebViewCallback has no hook for it.
        override fun onPageFinished(url: String?) {}

    }

}
