package com.renvolia.templateapp.ninessologin.view.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.renvolia.framework.mvvvm.view.AIMWebView
import com.renvolia.framework.mvvvm.view.WebViewCallback
import com.renvolia.framework.mvvvm.view.WebViewControls
import com.renvolia.templateapp.ninessologin.NineSSOLogin
import com.renvolia.templateapp.ninessologin.R
import disposable.Disposable
import app.logging.Logger

/**
 * LoginWebView is a [FrameLayout] UI-element that can be used to perform an auth code exchange as part of
 * the OAuth login / refresh process.
 *
 * Specify this LoginWebView in an XML layout, or create it dynamically:
 * ```
 *      val loginWebView = LoginWebView(context)
 *      loginWebView.setCallback(object : LoginWebViewCallback {
 *              override fun onLoginStateChange(state: LoginWebViewState) {
 *                  // Update UI based on state. Inflate loading views, inflate login views etc
 *                  // Note: callback changes should happen on main thread.
 *              }
 *
 *              override fun setControls(controls: LoginProcessListener) {
 *                  // manually prompt a login from custom views
 *                  controls.startLoginProcess()
 *              }
 *
 *              override fun acquire(disposable: Disposable) {
 *                  // Handle clean-down for any resources that require disposal.
 *              }
 *       })
 * ```
 */
class LoginWebView : FrameLayout, WebViewCallback {

    constructor(context: Context) : super(context) { initViews() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initViews() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initViews() }

    private var controls: WebViewControls? = null
    private var callback: LoginWebViewCallback? = null
    private var codeVerifier: String? = null
    private var codeChallenge: String? = null
    private var codeExchangeStarted = false
    private var progressBar: ProgressBar? = null
    private var webView: AIMWebView? = null

    // MARK: - A companion interface to provide child views manual control over the login flow

    private val loginProcessListener = object : LoginProcessListener {
        override fun startLoginProcess() {
            beginLogin()
        }
    }

    private fun releaseControls() {
        Logger.d(this,"cleanDown")
        callback = null
        controls?.clearDown()
        controls = null
    }

    private fun initViews() {
        Logger.d(this, "init")
        inflate(context, R.layout.login_web_view, this)
        progressBar = findViewById(R.id.prgWebView)
        webView = findViewById(R.id.webView)
        webView?.setCallback(this)

        // A fresh challenge and verifier pair is generated per view instance; first is the
        // challenge and second is the verifier.
        val challengeAndCode = NineSSOLogin.generateCodeChallengeAndVerifier()
        codeChallenge = challengeAndCode.first
        codeVerifier = challengeAndCode.second
    }

    private fun loadLoginUrl(codeChallenge: String) {
        controls?.loadUrl(NineSSOLogin.generateWebLoginUrl(codeChallenge))
    }

    /**
     * Inflate the login prompt so the user can sign in
     */
    private fun showLogin() {
        Logger.d(this, "showLogin")
        codeExchangeStarted = false
        // Cookies are cleared and flushed before the login page loads, so no earlier session can
        // sign the user in silently.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        callback?.onLoginStateChange(LoginWebViewState.LOGIN_PROMPT)

        // The login URL carries the challenge; the exchange in onPageFinished sends its verifier.
        codeChallenge?.apply {
            loadLoginUrl(this)
        }
    }

    /**
     * Kick off the login process if a user exists, otherwise inflate the login prompt
     *
     */
    private fun beginLogin() {
        // With an existing user, a refresh is tried first; only a failed refresh falls back to the
        // login prompt.
        if (NineSSOLogin.hasExistingUser()) {
            Logger.i(this, "User exists, attempt to refresh token...")
            callback?.onLoginStateChange(LoginWebViewState.TOKEN_REFRESH)
            NineSSOLogin.refreshToken { success ->
                if (success) {
                    callback?.onLoginStateChange(LoginWebViewState.LOGIN_COMPLETE)
                } else {
                    showLogin()
                }
            }
        } else {
            showLogin()
        }
    }

    //  MARK: - WebViewCallback

    override fun onAttached(controls: WebViewControls) {
        this.controls = controls
    }

    override fun onLoaded() {
        progressBar?.visibility = View.GONE
    }

    override fun onLoading() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun onLoadError() {
    }

    /**
     * A page is treated as the login result only when its path is exactly "/callback" and it
     * carries a "code" query parameter.
     */
    override fun onPageFinished(url: String?) {
        val uri = url?.let { Uri.parse(it) }
        uri?.apply {
            val path = path
            val code = getQueryParameter("code")

            if (path == "/callback" && code != null) {
                // The user has signed in and an auth code was provided in the callback url
                if (!codeExchangeStarted) {
                    codeExchangeStarted = true
                    codeVerifier?.apply {
                        Logger.i(this@LoginWebView, "attempt auth code exchange...")
                        callback?.onLoginStateChange(LoginWebViewState.AUTH_CODE_EXCHANGE)

                        // On failure the user is sent back to the prompt, which clears cookies and
                        // reloads the login page.
                        NineSSOLogin.performAuthCodeExchange(code, this) { success ->
                            if (success) {
                                callback?.onLoginStateChange(LoginWebViewState.LOGIN_COMPLETE)
                                // The user has logged in for the first time - attempt a refresh now for subsequent launches.
                                Logger.i(this@LoginWebView, "Attempt to refresh token for subsequent launch")
                                // The result of this follow-up refresh is ignored; LOGIN_COMPLETE
                                // has already been reported.
                                NineSSOLogin.refreshToken {
                                }
                            } else {
                                showLogin()
                            }
                        }
                    } ?: Logger.w(this@LoginWebView, "verifier is null, cannot exchange auth code")
                }
            }
        }
    }

    override fun onPageStarted(url: String?) {
    }

    /**
     * Returning true always keeps the WebView from loading the URL itself. Any URL containing
     * "http" is loaded through controls, and other non-empty URLs go to launchExternal.
     */
    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        when {
            url != null && url.contains("http") -> {
                controls?.loadUrl(url)
            }

            (url != null && url.isNotEmpty()) -> {
                try {
                    // A failure to open the URL externally is logged and swallowed, so navigation
                    // simply does nothing.
                    NineSSOLogin.launchExternal(url)
                } catch (ex: Exception) {
                    Logger.e(this,"shouldOverrideUrlLoading: ${ex.message}")
                }
            }
            else -> {}
        }
        return true
    }

    /**
     * The disposable handed to acquire drops this callback and the WebView controls when disposed.
     * setControls is called last, so the caller can begin the login from inside it.
     */
    fun setCallback(callback: LoginWebViewCallback) {
        this.callback = callback
        callback.acquire(object : Disposable {
            override fun dispose() {
                releaseControls()
            }
        })
        callback.setControls(loginProcessListener)
    }
}
