package com.renvolia.templateapp.consent.view.activity.privacypolicy

import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.R
import com.renvolia.templateapp.consent.databinding.FragmentPrivacyPolicyBinding
import com.renvolia.templateapp.consent.viewmodel.activity.privacypolicy.PrivacyPolicyActivityVM
import com.renvolia.framework.tv.view.view.AIMTVButton
import config.ConfigFeed
import feedserver.FeedServer
import feedserver.loadStationFeeds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import privacypolicy.PrivacyPolicyTvBindingImpl
import java.nio.file.Paths

/** The privacy policy page of the on-boarding: accept moves on and is kept; decline leads to closing the app. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {

    /**
     * Port 0 lets the system pick a free port.
     */
    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
    private val app = RuntimeEnvironment.getApplication() as App

    /** The pages after the privacy policy in the start's page flow, of which the first declared one opens. */
    private val laterPages = listOf("areas.AreasActivity", "categories.CategoriesActivity",
        "defaultstationselection.DefaultStationSelectionActivity", "splashad.SplashAdActivity", "home.HomeActivity")
        .map { "com.renvolia.templateapp.view.activity.$it" }

    @Before
    fun setUp() {
        loadStationFeeds(server)
        // The page is opened directly, not through the start, so the app is marked as initialised
        // first.
        app.isInitialised = true
    }

    @After
    fun tearDown() {
        Device.closeAll()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    /**
     * idle runs what setup posted to the main looper, so the fragment and its binding exist before
     * a test reads them.
     */
    private fun open(): PrivacyPolicyActivity =
        Device.build(PrivacyPolicyActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * This is false when the key was never written, so a page that was not answered reads as not
     * accepted.
     */
    private fun accepted() = app.appSettings.getBoolean(PrivacyPolicyActivityVM.KEY_PRIVACY_POLICY_ACCEPTED, false)

    @Test
    fun acceptingKeepsTheAcceptanceAndMovesOnToTheNextPageOfTheStart() {
        val activity = open()
        // The policy link is in the first fragment's own binding, not in the activity's binding.
        val policy = DataBindingUtil.findBinding<FragmentPrivacyPolicyBinding>(activity.supportFragmentManager.fragments[0].requireView())!!
        assertEquals("Privacy policy", policy.txtPrivacyPolicyLink.text.toString())
        activity.binding.btnPositive.performClick()

        assertTrue(accepted())
        // Any of the later pages passes, as which one opens first depends on the start's page
        // flow.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className in laterPages)
        assertTrue(activity.isFinishing)
    }

    /**
     * The television qualifier selects the TV layout, whose binding class and button type differ
     * from the phone's.
     */
    @Test
    @Config(qualifiers = "television")
    fun onATelevisionThePageHasTheTVButtonsAndAcceptingMovesOn() {
        val activity = open()
        assertTrue(activity.binding is PrivacyPolicyTvBindingImpl)
        assertTrue(activity.binding.btnPositive is AIMTVButton)
        assertEquals("Accept", (activity.binding.btnPositive as TextView).text.toString())
        activity.binding.btnPositive.performClick()

        assertTrue(accepted())
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className in laterPages)
    }

    @Test
    fun declineShowsHowToUninstallAndThenClosesTheApp() {
        val activity = open()
        // The first decline only changes the page: the button turns into "Close the app" and the
        // uninstall text shows. Only the second click closes the page.
        activity.binding.btnNegative.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Close the app", (activity.binding.btnNegative as TextView).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.txtUninstall).text.startsWith("You have declined"))

        activity.binding.btnNegative.performClick()
        assertTrue(activity.isFinishing)
        // A decline writes no acceptance.
        assertFalse(accepted())
    }
}
