package com.renvolia.framework.adverts.aim

import advert2.AdvertEventListener
import advert2.AdvertProviderListener
import advert2.AdvertViewConfig
import android.content.Context
import android.os.Looper
import com.renvolia.framework.adverts.aim.AdProviderAIM.AIMAdvertType
import com.renvolia.framework.adverts.aim.view.AIMBannerAdView
import com.renvolia.framework.base.advert.AIMAdEvent
import com.renvolia.framework.base.advert.AIMAdEvent.AdvertEventType
import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.templateapp.core.JsonFeed
import feedserver.FeedServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/** AIM adverts from the stand-in advert feed: a banner in its date window, capped by its minimum gap. */
@RunWith(RobolectricTestRunner::class)
class AdProviderAIMTest {

    /**
     * Serves the files under stubs/feeds/files; the advert feed URL below is built from its
     * baseUrl.
     */
    private val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.close()

    /**
     * Pumps the main looper in 10 ms steps for up to 10 s until the condition holds. A timeout
     * returns without failing, so the assertion after the wait is what reports the miss.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    @Test
    fun aBannerShowsOnceWithinItsMinimumGapAndAMissingUnitGivesNoView() {
        FeedInitializer().create(context)
        AdProviderAIM.init(context)
        var initialised = false
        // The listener is registered before config is set, so it is in place for whatever
        // initialisation the config brings on.
        AdProviderAIM.addAdvertProviderListener(object : AdvertProviderListener {
            override fun onInitialised() { initialised = true }
        })
        AdProviderAIM.config = AdProviderAIMConfig(advertFeedConfig = JsonFeed.httpFeedConfig("AdFeed", server.baseUrl + "adverts.json"))
        runUntil { initialised }

        val events = mutableListOf<AdvertEventType>()
        val listener = object : AdvertEventListener {
            override fun onAdvertEvent(event: AIMAdEvent) { events.add(event.event) }
        }
        val banner = AdProviderAIM.getAdvertViewFor(context, AdvertViewConfig(AdProviderAIM, AIMAdvertType.BANNER))!!
        assertTrue(banner is AIMBannerAdView)
        banner.addAdvertListener(listener)
        banner.loadAdvert()
        // The first load reports LOADED at once, so the list is checked with no wait.
        assertEquals(listOf(AdvertEventType.LOADED), events)

        val history = context.getSharedPreferences("aim_advert_settings", Context.MODE_PRIVATE)
        // The second load is refused only once the first show is recorded in the private
        // preferences, so the test waits for that key.
        runUntil { history.contains("aim_ad_id_banner-1") }
        banner.loadAdvert()
        // Within the banner's minimum gap, the same banner is not shown again and the second load
        // gives FAILED.
        assertEquals(listOf(AdvertEventType.LOADED, AdvertEventType.FAILED), events)

        // An advert type with no unit gives null rather than an empty view.
        assertNull(AdProviderAIM.getAdvertViewFor(context, AdvertViewConfig(AdProviderAIM, AIMAdvertType.LIVE_AUDIO_PRE_ROLL)))
    }
}
