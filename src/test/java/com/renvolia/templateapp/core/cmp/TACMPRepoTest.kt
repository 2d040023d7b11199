package com.renvolia.templateapp.core.cmp

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import app.consent3.ConsentManager
import com.renvolia.framework.player.runUntil
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.analytics.AnalyticsRepo
import com.renvolia.templateapp.view.activity.home.HomeActivity
import feedserver.AppStart
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A start with each CMP that the startup feed may name: the CMP's notice shows while the start
 * waits, and the app's analytics follows the user's answer.
 */
@RunWith(RobolectricTestRunner::class)
class TACMPRepoTest {

    private var start: AppStart? = null

    @After
    fun tearDown() {
        Device.closeAll()
        start?.close()
    }

    private fun startWith(cmp: String): Activity {
        // feedCopy gives the startup feed with its "cmp" object replaced by one that names the
        // provider under test.
        start = AppStart(AppStart.feedCopy { it.put("cmp", JSONObject().put("provider", cmp)) })
        return start!!.launch()
    }

    /**
     * Only a dialog that is still showing counts, since the latest one may already have been
     * dismissed.
     */
    private fun notice(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    /** Answers the notice and waits for the start to finish; true when analytics is opted in. */
    private fun answer(agree: Boolean): Boolean {
        // The positive button agrees and the negative button declines.
        notice()!!.getButton(if (agree) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        runUntil { start!!.app.isInitialised }
        // The start must have finished before the opt-in is read.
        assertTrue(start!!.app.isInitialised)
        return AnalyticsRepo.optedIn
    }

    @Test
    fun didomiShowsItsNoticeOverTheStartAndAnAgreeOptsAnalyticsIn() {
        startWith(TACMPRepo.CMP_DIDOMI)
        runUntil { notice() != null }
        assertTrue(notice()!!.isShowing)
        // The start waits on the notice, so it is not initialised while the notice shows.
        assertFalse(start!!.app.isInitialised)

        assertTrue(answer(agree = true))
    }

    @Test
    fun inmobiOpensItsConsentScreenAndADisagreeKeepsAnalyticsOut() {
        startWith(TACMPRepo.CMP_INMOBI)
        // The InMobi screen is started from the application context, so it is the app's shadow
        // that records it.
        runUntil { shadowOf(start!!.app).peekNextStartedActivity() != null }
        val screen = Device.build(
            Class.forName(shadowOf(start!!.app).nextStartedActivity.component!!.className).asSubclass(Activity::class.java)
        ).setup().get()
        assertNotNull(notice())

        assertFalse(answer(agree = false))
        // Answering the notice also closes the consent screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun commandersActOpensItsPrivacyCentreAndAnAgreeOptsAnalyticsIn() {
        val intro = startWith(TACMPRepo.CMP_COMMANDERS_ACT)
        // The Commanders Act privacy centre is started from the activity that the start returned,
        // not from the app.
        runUntil { shadowOf(intro).peekNextStartedActivity() != null }
        val centre = shadowOf(intro).nextStartedActivity
        assertEquals("com.tagcommander.lib.consent.TCPrivacyCenter", centre.component!!.className)
        Device.build(Class.forName(centre.component!!.className).asSubclass(Activity::class.java), centre).setup()
        assertNotNull(notice())

        assertTrue(answer(agree = true))
    }

    @Test
    fun googlePrivacyPreferencesShowTheFormAndKeepTheAnswer() {
        startWith(TACMPRepo.CMP_GOOGLE_UMP)
        runUntil { start!!.app.isInitialised }
        // No consent is required where there is no Google consent server to ask: analytics runs.
        assertTrue(AnalyticsRepo.optedIn)
        assertTrue(notice() == null)

        // "Privacy preferences" in the settings
        val home = Device.build(HomeActivity::class.java).setup()
        home.get().showCMPPreferences()
        assertNotNull(notice())
        // The negative button declines in the form, and the assert below shows the vendor then has
        // no consent.
        notice()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(ConsentManager.vendorHasConsent(AnalyticsRepo.VENDOR_ID))
        // The consent string is the TC string (IABTCF_TCString), which the stand-in does not keep;
        // its answer is the purpose bit field, which is no consent string.
        assertEquals("", ConsentManager.getConsentString())
        home.pause().stop().destroy()
    }
}
