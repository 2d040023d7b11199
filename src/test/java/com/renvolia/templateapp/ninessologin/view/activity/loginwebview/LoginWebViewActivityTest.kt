package com.renvolia.templateapp.ninessologin.view.activity.loginwebview

import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.renvolia.templateapp.App
import com.renvolia.templateapp.R
import com.renvolia.templateapp.model.login.NineSSOLoginRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 9SSO login screen loads the login page and, once the page's callback brings a code, hands over to the start. */
@RunWith(RobolectricTestRunner::class)
class LoginWebViewActivityTest {

    @Test
    fun loadsTheLoginPageAndHandsOverOnceTheCallbackBringsACode() {
        val app = RuntimeEnvironment.getApplication() as App
        app.isInitialised = true
        var handedOver = 0
        NineSSOLoginRepo.init(null, app.appSettings) { handedOver++ }

        val activity = Robolectric.buildActivity(LoginWebViewActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/sso/authorize", page.path)
        assertNotNull(page.getQueryParameter("code_challenge"))

        val client = shadowOf(webView).webViewClient
        client.onPageFinished(webView, "http://localhost:8089/callback")
        assertEquals(0, handedOver)
        client.onPageFinished(webView, "http://localhost:8089/callback?code=abc")
        assertEquals(1, handedOver)
    }
}
