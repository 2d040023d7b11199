package com.renvolia.templateapp.model.startup

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupPageFlowTest {

    @After
    fun tearDown() = Device.closeAll()

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val areas = "com.renvolia.templateapp.view.activity.areas.AreasActivity"
    private val categories = "com.renvolia.templateapp.view.activity.categories.CategoriesActivity"

    /**
     * Robolectric's package manager decides which pages exist. The flow only goes to a page that
     * is declared.
     */
    private fun declare(className: String) {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, className))
    }

    /**
     * Returns the activity and the intent it started, or null when it started none.
     */
    private fun proceedFrom(): Pair<Activity, Intent?> {
        val activity = Device.build(Activity::class.java).setup().get()
        StartupPageFlow.proceedToNextPage(activity)
        return activity to shadowOf(activity).nextStartedActivity
    }

    /** The start's screens the manifest declares are taken out: each test declares what it needs. */
    @Before
    fun declareHome() {
        // Every page the manifest declares is removed, and HOME is added back below. Each test
        // then sees only the pages it declares.
        listOf("com.renvolia.templateapp.view.activity.intro.IntroActivity",
            "com.renvolia.templateapp.consent.view.activity.privacypolicy.PrivacyPolicyActivity", areas,
            categories,
            "com.renvolia.templateapp.view.activity.defaultstationselection.DefaultStationSelectionActivity",
            "com.renvolia.templateapp.view.activity.splashad.SplashAdActivity"
        ).forEach { shadowOf(app.packageManager).removeActivity(ComponentName(app, it)) }
        declare(StartupPageFlow.HOME)
    }

    @Test
    fun firstLaunchGoesThroughOnBoardingThenHome() {
        declare(areas)
        val (activity, next) = proceedFrom()
        // On a first launch, the declared areas page comes next, marked as on-boarding, and the
        // start activity finishes.
        assertEquals(areas, next!!.component!!.className)
        assertTrue(next.getBooleanExtra(StartupPageFlow.EXTRA_ON_BOARDING, false))
        assertTrue(activity.isFinishing)

        // commit, not apply, so the next proceedFrom reads the flag.
        app.appSettings.edit().putBoolean(StartupPageFlow.KEY_ON_BOARDING_COMPLETE, true).commit()
        val (_, afterOnBoarding) = proceedFrom()
        assertEquals(StartupPageFlow.HOME, afterOnBoarding!!.component!!.className)
        // Home clears the task, so back does not return to the start pages.
        assertTrue(afterOnBoarding.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun reachingHomeCompletesOnBoarding() {
        val (_, next) = proceedFrom()
        assertEquals(StartupPageFlow.HOME, next!!.component!!.className)
        assertFalse(next.hasExtra(StartupPageFlow.EXTRA_ON_BOARDING))
        // Reaching home marks on-boarding complete even when no on-boarding page was shown.
        assertTrue(app.appSettings.getBoolean(StartupPageFlow.KEY_ON_BOARDING_COMPLETE, false))
    }

    @Test
    fun staysWhenNoLaterPageIsDeclared() {
        // With no later page declared, nothing starts and the activity stays open.
        shadowOf(app.packageManager).removeActivity(ComponentName(app, StartupPageFlow.HOME))
        val (activity, next) = proceedFrom()
        assertNull(next)
        assertFalse(activity.isFinishing)
    }
}
