/*
 * WebView subclass that turns on JavaScript, DOM storage, wide viewport, overview mode and zoom
 * when built, and routes page and browser-chrome events to a single WebViewCallback. Each private
 * client holds its own reference to that callback, so setCallback pushes every new value into
 * both. The callback receives a WebViewControls object through onAttached, through which it can
 * navigate, reload, rebuild the clients or detach itself with clearDown.
 */
package com.renvolia.framework.mvvvm.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.logging.Logger

open class AIMWebView : WebView {

    /**
     * Set by initWebView; the field initializers run before each constructor body, so the nulls
     * here do not overwrite the clients.
     */
    private var chromeClient: ChromeClient? = null
    private var pageClient: PageClient? = null
    /**
     * Shared by both clients; when null, client events are dropped and no URL load is overridden.
     */
    private var callback: WebViewCallback? = null

    constructor(context: Context) : super(context) {
        initWebView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initWebView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initWebView()
    }

    /**
     * Detaches the callback from the clients only; clearDown pairs it with setCallback(null) to
     * clear the view's own field too.
     */
    private fun clearClients() {
        pageClient?.clearCallback()
        chromeClient?.clearCallback()
    }

    /**
     * Runs from every constructor and again from the controller's init; each run builds new
     * clients seeded with the current callback, replacing the earlier ones.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // settings
        this.settings.javaScriptEnabled = true
        this.settings.domStorageEnabled = true
        this.settings.useWideViewPort = true
        this.settings.loadWithOverviewMode = true
        this.settings.setSupportZoom(true)
        // the page client
        pageClient = PageClient().apply { setCallback(this@AIMWebView.callback) }
        // the chrome client
        chromeClient = ChromeClient().apply { setCallback(this@AIMWebView.callback)  }
        // add the clients
        pageClient?.let { this.webViewClient = it }
        this.webChromeClient = chromeClient
    }

    /**
     * Forwards navigation events to the callback.
     */
    private class PageClient : WebViewClient() {

        private var callback: WebViewCallback? = null

        fun clearCallback() {
            this.callback = null
        }

        fun setCallback(c: WebViewCallback?) {
            this.callback = c
        }

        /**
         * Without a callback this returns false, so the WebView loads the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return callback?.shouldOverrideUrlLoading(url) ?: false
        }

        override fun onPageFinished(view: WebView, url: String) {
            callback?.onPageFinished(url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            callback?.onPageStarted(url)
        }

        /**
         * Error code, description and URL are dropped; the callback only learns that a load
         * failed.
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
            callback?.onLoadError()
        }

        /**
         * Returning true reports the renderer crash as handled, so the app process keeps running;
         * the crash is only logged.
         */
        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean {
            Logger.e(this, "The WebView rendering process crashed!")
            return true
        }

    }

    /**
     * Shows JavaScript dialogs as short toasts and maps load progress to loading and loaded
     * callbacks.
     */
    private class ChromeClient : WebChromeClient() {

        private var callback: WebViewCallback? = null

        fun clearCallback() {
            this.callback = null
        }

        fun setCallback(c: WebViewCallback?) {
            this.callback = c
        }

        override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult?): Boolean {
            Toast.makeText(view.context, message ?: "", Toast.LENGTH_SHORT).show()
            // Confirming the alert at once lets the page script continue.
            result?.confirm()
            return true
        }

        override fun onJsConfirm(view: WebView, url: String?, message: String?, result: JsResult?): Boolean {
            Toast.makeText(view.context, message ?: "", Toast.LENGTH_SHORT).show()
            // Returning false, here and for prompts, leaves the dialog to the WebView's default
            // handling after the toast.
            return false
        }

        override fun onJsPrompt(view: WebView, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
            Toast.makeText(view.context, message ?: "", Toast.LENGTH_SHORT).show()
            return false
        }

        // update progress
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            Logger.d(this, "Loading: $newProgress%")
            // Progress of 80 or more counts as loaded, so onLoaded may fire once per update from
            // 80 up, for example at 80, 90 and 100; lower values call onLoading.
            if (newProgress >= 80) {
                callback?.onLoaded()
            } else {
                callback?.onLoading()
            }
        }
    }

    /**
     * Handed to the callback in setCallback; navigation calls go to this WebView's own methods.
     */
    private val controller: WebViewControls = object : WebViewControls {
        override fun clearDown() {
            setCallback(null)
            clearClients()
        }
        override fun goBack() {
            this@AIMWebView.goBack()
        }
        override fun goForward() {
            this@AIMWebView.goForward()
        }
        override fun init() {
            initWebView()
        }
        override fun loadUrl(url: String) {
            this@AIMWebView.loadUrl(url)
        }
        override fun reload() {
            this@AIMWebView.reload()
        }
    }

    // webview has only one callback
    fun setCallback(callback: WebViewCallback?) {
        // onAttached runs before the new callback is stored and given to the clients, so a
        // clearDown called from inside it is overwritten by the steps below.
        callback?.onAttached(controller)
        this.callback = callback
        pageClient?.setCallback(this.callback)
        chromeClient?.setCallback(this.callback)
    }

    fun loadHtml(html: String) {
        // Base URL and history URL are null; the string is read as UTF-8 text/html.
        this.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

}
