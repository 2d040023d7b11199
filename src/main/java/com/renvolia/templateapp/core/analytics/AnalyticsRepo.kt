package com.renvolia.templateapp.core.analytics

import androidx.fragment.app.Fragment
import app.lifecycle.AppLifecycleManager
import applifecycle.DefaultAppLifecycleManager
import app.logging.Logger
import com.renvolia.framework.analytics.Analytics
import com.renvolia.framework.analytics.AnalyticsSettings
import com.renvolia.framework.analytics.rudderstack.AnalyticsProviderRudderstack
import com.renvolia.framework.analytics.rudderstack.RudderstackConfig
import com.renvolia.framework.base.analytics.AIMAnalyticEvent
import com.renvolia.framework.base.analytics.AnalyticEventListener
import com.renvolia.framework.base.analytics.AnalyticsProvider
import com.renvolia.framework.base.analytics.EventValueProducer
import com.renvolia.templateapp.core.JsonFeed
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.view.fragment.home.HomeFragment
import com.renvolia.templateapp.view.fragment.home2.Home2Fragment
import com.renvolia.templateapp.view.fragment.news.NewsFragment
import com.renvolia.templateapp.view.fragment.news.gallery.NewsGalleryItemFragment
import com.renvolia.templateapp.view.fragment.news.newsdetail.NewsDetailFragment
import com.renvolia.templateapp.view.fragment.ondemand.OnDemandFragment
import com.renvolia.templateapp.view.fragment.schedule.ScheduleFragment
import com.renvolia.templateapp.view.fragment.search.SearchFragment
import com.renvolia.templateapp.view.fragment.settings.SettingsFragment
import com.renvolia.templateapp.view.fragment.social.SocialFragment
import com.renvolia.templateapp.view.fragment.stations.StationsFragment
import com.renvolia.templateapp.view.fragment.tracks.TracksFragment
import com.renvolia.templateapp.view.fragment.webview.WebViewFragment
import com.renvolia.templateapp.view.fragment.youtube.YouTubeFragment
import com.renvolia.templateapp.view.fragment.youtube.youtubedetail.YouTubeDetailFragment

/**
 * The template app's analytics: configures [Analytics] with the app's providers and the mapping
 * feed, and holds the user's opt-in. Nothing reaches a provider until the user has opted in,
 * either through the CMP's consent or, where the app has no CMP, at startup.
 */
object AnalyticsRepo : AnalyticEventListener {

    /** The vendor id under which the CMP reports consent for the app's analytics. */
    const val VENDOR_ID = "analytics"

    /**
     * One instance serves both init and setOptIn, so an opt-out set before init still applies once
     * it is configured.
     */
    private val rudderstack = AnalyticsProviderRudderstack()

    /**
     * False until setOptIn runs, so both interceptors below hold back every event until a choice
     * is made.
     */
    var optedIn = false
        private set

    private var configured = false

    /** The app's pages, by the screen name keys of the mapping feed. */
    private val pages = hashMapOf<Class<*>, String>(
        HomeFragment::class.java to "home",
        Home2Fragment::class.java to "home",
        OnDemandFragment::class.java to "podcasts",
        NewsFragment::class.java to "news",
        NewsDetailFragment::class.java to "news_article",
        NewsGalleryItemFragment::class.java to "news_gallery",
        ScheduleFragment::class.java to "schedule",
        YouTubeFragment::class.java to "videos",
        YouTubeDetailFragment::class.java to "video",
        TracksFragment::class.java to "tracks",
        SocialFragment::class.java to "social",
        StationsFragment::class.java to "stations",
        WebViewFragment::class.java to "web",
        SearchFragment::class.java to "search",
        SettingsFragment::class.java to "settings"
    )

    /**
     * Sets the providers ([providers], the app's own by default, Rudderstack given its source's
     * write key and data plane from the app's resources), the app's pages and the address of the
     * event mapping feed on [Analytics].
     */
    fun init(
        lifecycleManager: AppLifecycleManager,
        mappingUrl: String,
        providers: List<AnalyticsProvider> = listOf(rudderstack)
    ) {
        // Set first, so a setOptIn after a direct init does not call init again with the startup
        // feed's address and the default providers.
        configured = true
        // Rudderstack is configured only when it is among the providers and the lifecycle manager
        // has a context; otherwise it keeps whatever config it had.
        if (rudderstack in providers) lifecycleManager.context?.let {
            rudderstack.config = RudderstackConfig(it.getString(R.string.rudderstack_write_key), it.getString(R.string.rudderstack_data_plane_url))
            // Carries over a choice made before init, since setOptIn may have run first.
            rudderstack.setOptOut(!optedIn)
        }
        Analytics.setConfig(
            AnalyticsSettings(
                analyticsFeedConfig = JsonFeed.httpFeedConfig("AnalyticsFeed", mappingUrl),
                analyticsProviders = providers,
                lifecycleManager = lifecycleManager,
                pages = pages,
                eventInterceptor = this
            )
        )
    }

    /**
     * Called at startup once the user's choice is known (the CMP's decision, or opted in where
     * the app has no CMP). Analytics is configured from the startup feed the first time; events
     * tracked before then were queued and are sent, or dropped, by this choice.
     */
    fun setOptIn(optIn: Boolean = true) {
        Logger.i(this, "Analytics opt in = $optIn")
        optedIn = optIn
        // Applied whether or not Rudderstack is configured yet, so its opt-out already matches the
        // choice when init sets it up.
        rudderstack.setOptOut(!optIn)
        // With no mapping address, configured stays false and a later call tries init again.
        if (!configured) TemplateAppCore.getAnalyticsMappingUrl()?.let { init(DefaultAppLifecycleManager, it) }
    }

    /** Sends a page view for a page that is shown without being resumed (a gallery page, say). */
    fun sendNavigationEventFor(fragment: Fragment) {
        // The page is keyed by the fragment's class, as in pages; the fragment adds its own values
        // only if it is an EventValueProducer.
        val event = Analytics.newEvent(AIMAnalyticEvent.Event.PAGE_VIEW, fragment::class.java)
        (fragment as? EventValueProducer)?.addValuesForEvent(event)
        Analytics.sendAnalyticEvent(event)
    }

    /**
     * Read at send time, so opting out later stops events again.
     */
    override fun onSendAnalyticEvent(event: AIMAnalyticEvent): Boolean = optedIn

    /**
     * Same gate per provider, so no provider gets an event the overall gate would have held back.
     */
    override fun onSendAnalyticEventToProvider(event: AIMAnalyticEvent, provider: AnalyticsProvider): Boolean = optedIn
}
