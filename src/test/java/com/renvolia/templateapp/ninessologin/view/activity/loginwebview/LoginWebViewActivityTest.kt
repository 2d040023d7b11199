package com.renvolia.templateapp.ninessologin.view.activity.loginwebview

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentSettingsBinding
import com.renvolia.framework.player.runUntil
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.model.login.LoginManager
import com.renvolia.templateapp.view.activity.home.HomeActivity
import com.renvolia.templateapp.view.activity.intro.IntroActivity
import com.renvolia.templateapp.view.fragment.settings.SettingsFragment
import feedserver.AppStart
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The group single sign-on (9SSO) of an app whose startup feed names it: the login page signs the
 * user in with the PKCE pair, and the app then shows the signed-in state.
 */
@RunWith(RobolectricTestRunner::class)
class LoginWebViewActivityTest {

    private lateinit var start: AppStart

    @After
    fun tearDown() {
        Device.closeAll()
        // LoginManager is process-wide, so the login is reset for the next test.
        LoginManager.updateLoggedIn(false)
        // start is lateinit, so every test must call startWithNineSSO first or tearDown throws.
        start.close()
    }

    /** Starts the app on a startup feed that names 9SSO, [change]d further. */
    private fun startWithNineSSO(change: (JSONObject) -> Unit = {}) {
        // feedCopy edits a copy of the startup feed. An empty nineGroupSSOLogin object is enough
        // to name 9SSO.
        start = AppStart(AppStart.feedCopy { it.put("nineGroupSSOLogin", JSONObject()); change(it) })
    }

    /** Launches the app and waits until its start opens the next page (which is left unopened). */
    private fun launched() {
        val intro = start.launch()
        // The app must be initialised by the time the intro starts its next page.
        runUntil { shadowOf(intro).peekNextStartedActivity() != null }
        assertTrue(start.app.isInitialised)
        // The started page's intent is taken and left unopened, so the later login intent is read
        // from the application.
        shadowOf(intro).nextStartedActivity
    }

    /** Opens the login page that the app started, and signs in on it as [user], as the page does. */
    private fun signInOnTheLoginPage(user: String): LoginWebViewActivity {
        // The login page is started on the application, not on an activity.
        val intent = shadowOf(start.app).nextStartedActivity
        assertEquals(LoginWebViewActivity::class.java.name, intent.component?.className)
        val page = Device.build(LoginWebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = page.findViewById<WebView>(R.id.webView)
        // The page loads the authorize URL, which carries the S256 PKCE method and the redirect
        // URI.
        val login = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/sso/authorize.html", login.path)
        assertEquals("S256", login.getQueryParameter("code_challenge_method"))
        // The page is finished on the redirect URI with the user name as code. The asserts then
        // expect that name as the user ID.
        shadowOf(webView).webViewClient.onPageFinished(webView, login.getQueryParameter("redirect_uri") + "?code=" + user)
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun aUserSignsInFromTheSettingsAndTheSettingsShowWhoThenSignsOut() {
        startWithNineSSO()
        launched()
        val homeScreen = Device.build(HomeActivity::class.java).setup()
        val home = homeScreen.get()
        val settings = SettingsFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        // The binding exists only because commitNow has inflated the fragment's view.
        val binding = DataBindingUtil.getBinding<FragmentSettingsBinding>(settings.requireView())!!
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Log in", binding.lytLoginLogout.txtVwTitle.text.toString())
        assertEquals(View.GONE, binding.lytUserProfile.root.visibility)

        // While signed out, this row starts the login page.
        binding.lytLoginLogout.lytSettingLinkWrapper.performClick()
        val page = signInOnTheLoginPage("alice")

        assertTrue(page.isFinishing)
        assertTrue(LoginManager.isLoggedIn)
        assertEquals("alice", LoginManager.getUserID())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Log out", binding.lytLoginLogout.txtVwTitle.text.toString())
        assertEquals(View.VISIBLE, binding.lytUserProfile.root.visibility)
        assertEquals("Signed in as alice", binding.lytUserProfile.txtVwTitle.text.toString())

        // While signed in, the same row signs out without opening a page.
        binding.lytLoginLogout.lytSettingLinkWrapper.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(LoginManager.isLoggedIn)
        assertEquals("Log in", binding.lytLoginLogout.txtVwTitle.text.toString())
        assertEquals(View.GONE, binding.lytUserProfile.root.visibility)
        homeScreen.pause().stop().destroy()
    }

    @Test
    fun aLoginThatAsksForHomeGoesOnWithTheStartOnceSignedIn() {
        startWithNineSSO()
        launched()

        // With true, the login page, once signed in, starts IntroActivity and finishes.
        LoginManager.startLoginProcess(true)
        val page = signInOnTheLoginPage("bob")

        assertTrue(LoginManager.isLoggedIn)
        assertEquals(IntroActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun aSignedInUserKeepsTheLockedStationAtTheNextStart() {
        startWithNineSSO { startup ->
            startup.getJSONArray("stations").getJSONObject(0).put("loginStationVisibility", "LOCKED")
        }
        // The stored refresh token signs the user in at start, so the station marked LOCKED stays
        // current. commit makes the values visible before launch.
        start.app.appSettings.edit().putString("current_station_id", "radio-one")
            .putString("nine_sso_refresh_token", "carol").putString("nine_sso_user_id", "carol").commit()
        launched()

        assertTrue(LoginManager.isLoggedIn)
        assertEquals("radio-one", TemplateAppCore.currentStation?.stationId)
    }
}
