package com.renvolia.templateapp.view.activity.intro

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityCategoriesBinding
import app.databinding.AreaRowBinding
import app.databinding.StationListItemBinding
import com.renvolia.framework.location.LocationService
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.R
import com.renvolia.templateapp.consent.view.activity.privacypolicy.PrivacyPolicyActivity
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.model.startup.StartupPageFlow
import com.renvolia.templateapp.view.activity.home.HomeActivity
import com.renvolia.templateapp.view.activity.splashad.SplashAdActivity
import feedserver.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * The launcher: it runs the app's startup against the feed server and then opens the start's
 * pages, as a user who answers them, or a link, would have them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IntroActivityTest {

    /**
     * Null until serve() starts the feed server, so tearDown closes a server only for tests that
     * started one.
     */
    private var start: AppStart? = null
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        // The saved station is process-wide: a station that an earlier test saved would start this one on it.
        StartupFeedRepo.setCurrentStationId(null, null)
    }

    @After
    fun tearDown() {
        start?.close()
    }

    /** Starts the feed server on the feeds of stubs/feeds, or on a copy with [changes] made to named files. */
    private fun serve(vararg changes: Pair<String, (String) -> String>) {
        // Relative to the working directory the tests run in.
        var folder: Path = Paths.get("stubs/feeds/files").toAbsolutePath()
        if (changes.isNotEmpty()) {
            // Changes go to a temporary copy, so the shared feed files stay as they are for other
            // tests.
            val copy = Files.createTempDirectory("feeds")
            folder.toFile().copyRecursively(copy.toFile())
            // Each change receives a file's whole text and returns the new text. A name not in the
            // folder fails on readText.
            changes.forEach { (name, change) -> File(copy.toFile(), name).apply { writeText(change(readText())) } }
            folder = copy
        }
        start = AppStart(folder)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The first view on [activity]'s screen bound by a [B]. */
    private inline fun <reified B : ViewDataBinding> Activity.find(): B =
        views(window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? B }

    /**
     * Counts exact log messages, so a second load of the core feeds would show as 2.
     */
    private fun coreFeedsLoaded() = ShadowLog.getLogs().count { it.msg == "Template app core Feeds finished loading" }

    @Test
    fun aFirstStartGoesThroughTheOnBoardingToHomeAndTheNextStartStraightThere() {
        serve()
        val intro = Device.open(Device.launchIntent) as IntroActivity
        // Version name 1.0 and version code 1.
        assertEquals("1.0 (1)", intro.binding.txtVersion.text.toString())

        val privacy = Device.next(intro) as PrivacyPolicyActivity
        privacy.binding.btnPositive.performClick()
        val areas = Device.next(privacy)
        areas.find<AreaRowBinding>().lytAreaRowWrapper.performClick()
        val categories = Device.next(areas)
        categories.find<ActivityCategoriesBinding>().btnContinue.performClick()
        val stations = Device.next(categories)
        stations.find<StationListItemBinding>().lytCellBackground.performClick()
        val home = Device.next(Device.next(stations) as SplashAdActivity)
        assertTrue(home is HomeActivity)
        Device.draw(home.window.decorView, "home")
        assertTrue(app.appSettings.getBoolean(StartupPageFlow.KEY_ON_BOARDING_COMPLETE, false))
        assertEquals(1, coreFeedsLoaded())

        // the next start passes over the on-boarding
        assertTrue(Device.next(Device.open(Device.launchIntent)) is SplashAdActivity)
    }

    @Test
    fun aLinkStartsTheAppOnTheStationItNames() {
        serve()
        // commit() writes at once, so the flag is stored before the link is opened and the
        // on-boarding is passed over.
        app.appSettings.edit().putBoolean(StartupPageFlow.KEY_ON_BOARDING_COMPLETE, true).commit()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("templateapp://station/radio-two")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The app's own filter must accept the link. If none does, resolveActivity gives null and
        // the test fails here.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        link.setClassName(target.packageName, target.name)

        Device.openUntil(link, HomeActivity::class.java)
        assertEquals("radio-two", TemplateAppCore.currentStation?.stationId)
    }

    @Test
    fun aStartWithALocationFixPicksTheClosestStation() {
        // The replace is an exact text match. If startup.json is written differently, location
        // selection stays off.
        serve("startup.json" to { it.replace("\"stationSelectionUsesLocation\": false", "\"stationSelectionUsesLocation\": true") })
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val system = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        system.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        system.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            // Near radio-two, which the start is expected to pick as the closest station.
            latitude = 51.5; longitude = -0.12; time = System.currentTimeMillis()
        })

        val intro = Device.open(Device.launchIntent)
        // the system binds the location service that the start asks for
        Device.waitUntil { shadowOf(app).peekNextStartedService()?.component?.className == LocationService::class.java.name }
        val bind = Intent(app, LocationService::class.java).setAction(LocationService::class.java.name + LocationService.ACTION_REQUEST_LOCATION)
        Robolectric.buildService(LocationService::class.java, bind).create().get().onBind(bind)

        Device.next(intro)
        assertEquals("radio-two", TemplateAppCore.currentStation?.stationId)
    }

    @Test
    fun anOutdatedAppIsToldToUpdate() {
        // 2 is above the app's version code 1, so the app counts as outdated.
        serve("config.json" to { it.replace("\"latestVersionCode\": 1", "\"latestVersionCode\": 2") })
        val intro = Device.open(Device.launchIntent)
        Device.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.update_dialog_text), prompt.findViewById<TextView>(android.R.id.message).text.toString())
        Device.draw(prompt.window!!.decorView, "update")

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button leaves the app with a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(intro).nextStartedActivity.action)
        // the start goes on once the prompt is answered
        assertTrue(Device.next(intro) is PrivacyPolicyActivity)
    }
}
