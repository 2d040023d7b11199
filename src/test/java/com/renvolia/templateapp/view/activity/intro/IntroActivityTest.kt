package com.renvolia.templateapp.view.activity.intro

import android.os.Looper
import com.renvolia.framework.core.Core
import com.renvolia.templateapp.App
import com.renvolia.templateapp.Start
import com.renvolia.templateapp.consent.view.activity.privacypolicy.PrivacyPolicyActivity
import com.renvolia.templateapp.core.TemplateAppCore
import config.ConfigFeed
import feedserver.FeedServer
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
import java.nio.file.Paths
import java.time.Duration

/** The launcher: it runs the app's startup against the feed server and then opens the next screen. */
@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        // Core is a process-wide object: a startup that an earlier test began would stop this one.
        Core.clearDown()
        server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
        System.setProperty(ConfigFeed.BASE_URL_PROPERTY, server.baseUrl)
        Start.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun theLauncherStartsTheAppAndOpensTheNextScreen() {
        val launch = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }
        assertEquals(IntroActivity::class.java.name, launch.component?.className)
        val activity = Robolectric.buildActivity(IntroActivity::class.java, launch).setup().get()
        assertEquals("1.0 (1)", activity.binding.txtVersion.text.toString())

        val end = System.currentTimeMillis() + 30_000
        while (App.instance?.isInitialised != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        assertTrue(App.instance!!.isInitialised)
        assertEquals("radio-one", TemplateAppCore.currentStation?.stationId)
        // A first start opens the on-boarding's first page, the privacy policy.
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
