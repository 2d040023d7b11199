package com.renvolia.templateapp.core

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import androidx.core.content.edit
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.styles.StylesFeedRepo
import config.UpdateConfig
import com.renvolia.templateapp.core.od.ODItem
import media.PlaybackBearer
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.core.news.NewsFeedRepo
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.social.SocialFeedRepo
import com.renvolia.templateapp.core.stationchange.DefaultStationChangeBehaviour
import com.renvolia.templateapp.core.stationchange.StationChangeBehaviour
import com.renvolia.templateapp.core.tracks.TracksFeedRepo
import com.renvolia.templateapp.core.youtube.YouTubeFeedRepo
import feed.ContentFeed
import app.auth2.UserIdProvider
import app.logging.Logger
import com.renvolia.templateapp.core.cmp.TACMPRepo
import login.LoginRepo
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.od.ODFeed
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.youtube.YouTubeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The template app's view of its loaded configuration: the stations of the startup feed, the one
 * the user is on, its features and its style.
 */
object TemplateAppCore {

    /**
     * Keys of the values this object keeps in appSettings.
     */
    private const val SAVED_VERSION_CODE = "saved_version_code"
    private const val USE_HQ_STREAM_ON_MOBILE = "use_hq_stream_on_mobile"

    /**
     * Null until the full init runs. Until then, setting reads give their defaults (false, 0) and
     * writes do nothing.
     */
    private var appSettings: SharedPreferences? = null

    var appPackageName: String? = null
        private set
    var identityId: String? = null
    /**
     * Set by setCoreInitialised and never cleared.
     */
    var coreInitialised = false
        private set

    /**
     * The application context that TemplateAppCoreInitializer gives at start, kept weakly; reading
     * it before init(context) runs throws, since it is lateinit.
     */
    lateinit var context: WeakReference<Context>

    fun init(context: Context) {
        Logger.d(this, "init")
        // Kept weakly, so this object never keeps the context alive; get() can give null once the
        // context is collected.
        this.context = WeakReference(context)
    }

    /**
     * Points the startup, styles and languages repositories at the addresses that the config feed
     * ([appConfig]) gives; the feeds themselves are started by the caller.
     */
    fun init(
        appConfig: UpdateConfig?,
        startUpPkgName: String? = null,
        country: String? = null,
        mediaAppKey: String? = null,
        appSettings: SharedPreferences? = null,
        googleAdvertistingId: String? = null,
        cmpRepo: TACMPRepo? = null,
        loginRepo: LoginRepo? = null,
        playerProviderResolver: PlayerProvider? = null
    ) {
        Logger.i(this, "init")
        // Every argument replaces the value stored before, so passing null clears a value that an
        // earlier call set.
        this.appSettings = appSettings
        this.appPackageName = startUpPkgName
        this.cmpRepo = cmpRepo
        this.loginRepo = loginRepo
        this.playerProviderResolver = playerProviderResolver
        // A repository whose URL the config lacks is left as it was; a null config leaves all
        // three alone.
        appConfig?.languagesFeedUrl?.let { LanguagesFeedRepo.init(it) }
        appConfig?.stylesFeedUrl?.let { StylesFeedRepo.init(it) }
        appConfig?.startupFeedUrl?.let { StartupFeedRepo.init(it, appSettings) }
    }

    /**
     * Called once the current station is known: the content repositories make the feeds of every
     * station's features, and the current station's on-air features (schedule, tracks) start.
     */
    fun setCoreInitialised() {
        coreInitialised = true
        // Without a loaded startup the content repositories are not set up, but the on-air
        // features still start.
        startup?.let {
            ODFeedRepo.init(it)
            NewsFeedRepo.init(it)
            YouTubeFeedRepo.init(it)
            SocialFeedRepo.init(it)
        }
        initOnAirFeatures(StartupFeedRepo.getCurrentStationFeatures())
    }

    /**
     * A new behaviour on every read, built on the settings held at that moment.
     */
    private val stationChangeBehaviour: StationChangeBehaviour
        get() = DefaultStationChangeBehaviour(appSettings)

    /** Makes [stationId] the current station and reloads its content; see [StationChangeBehaviour]. */
    fun switchStationTo(stationId: String, callback: ((success: Boolean) -> Unit)?) =
        stationChangeBehaviour.switchStationTo(stationId, callback)

    /** Stops every content feed and drops the content loaded so far. */
    fun clearContent() {
        ODFeedRepo.clearDown()
        NewsFeedRepo.clearDown()
        YouTubeFeedRepo.clearDown()
        SocialFeedRepo.clearDown()
        ScheduleFeedRepo.cleanUp()
        TracksFeedRepo.clearDown()
    }

    /** Starts the repositories of the station's on-air features: its schedule and its tracks. */
    fun initOnAirFeatures(features: List<Startup.Station.Feature>) {
        // Only the first feature of each type is used; a station with none leaves that repository
        // as it was.
        features.firstOrNull { it.type == Startup.FeatureType.SCHEDULE }?.let { ScheduleFeedRepo.init(it) }
        features.firstOrNull { it.type == Startup.FeatureType.TRACK }?.let { TracksFeedRepo.init(it, Player) }
    }

    /**
     * The content feeds of [stationId]: first those loaded at start-up (the schedule and each
     * feature's first feeds), then the deferred ones, loaded after.
     */
    fun getContentFeedsForStation(stationId: String): Pair<ArrayList<ContentFeed<*>>, ArrayList<ContentFeed<*>>> {
        val startupFeeds = ArrayList<ContentFeed<*>>()
        val deferredFeeds = ArrayList<ContentFeed<*>>()
        // The schedule feed is the current one, whichever stationId is asked for, and it always
        // comes first in the startup list.
        ScheduleFeedRepo.feed?.let { startupFeeds.add(it) }
        ODFeedRepo.getStartupFeedsForStation(stationId)?.let { startupFeeds.addAll(it) }
        NewsFeedRepo.getStartupFeedsForStation(stationId)?.let { startupFeeds.addAll(it) }
        YouTubeFeedRepo.getStartupFeedsForStation(stationId)?.let { startupFeeds.addAll(it) }
        // Every social feed loads at start-up; social has no deferred feeds.
        startupFeeds.addAll(SocialFeedRepo.getFeedsForStation(stationId))
        ODFeedRepo.getStartupDeferredFeedsForStation(stationId)?.let { deferredFeeds.addAll(it) }
        NewsFeedRepo.getStartupDeferredFeedsForStation(stationId)?.let { deferredFeeds.addAll(it) }
        YouTubeFeedRepo.getStartupDeferredFeedsForStation(stationId)?.let { deferredFeeds.addAll(it) }
        return Pair(startupFeeds, deferredFeeds)
    }

    private val startup: Startup?
        get() = StartupFeedRepo.startup

    /**
     * JvmName keeps this getter from clashing with getStations() below on the JVM; the same holds
     * for the other renamed getters.
     */
    @get:JvmName("stationsValue")
    val stations: List<Startup.Station>
        get() = StartupFeedRepo.stations

    fun getStations(): List<Startup.Station> = stations

    /**
     * The bearer of an on-demand stream at [url] (its dynamic parameters applied when it is
     * played), with the ad tag of an IMA pre-roll [advert] in its extras; null without a [url].
     */
    fun getODIPBearerFor(url: String?, mimeType: String?, appendUserAgent: Boolean, advert: Startup.Advert? = null): PlaybackBearer? =
        url?.let {
            // The ad tag goes into the extras under ad_tag_url only when the advert has a url.
            ODItem.ODStream(it, mimeType).apply { advert?.url?.let { tag -> extras["ad_tag_url"] = tag } }
        }

    fun getNumberOfStations(): Int = stations.size

    /**
     * Hands [callback] the episodes of the feed [feedId] of the station's feature [featureId]: those
     * loaded already, else those of the feed's next load; null when there is no such feed or it
     * fails to load.
     */
    fun startODFeed(stationId: String, featureId: String, feedId: String, callback: (List<ODItem>?) -> Unit) {
        // A missing station or feed answers null at once, on the calling thread; otherwise the
        // callback runs on an IO thread.
        val odFeed = ODFeedRepo.getFeedsForStation(stationId)?.firstOrNull { it.feature.id == featureId && it.feed.id == feedId }
            ?: return callback(null)
        CoroutineScope(Dispatchers.IO).launch { callback(loadODFeed(odFeed)) }
    }

    /** Hands [callback] the episodes of all the feeds of the station's feature [featureId], newest first. */
    fun startODFeeds(stationId: String, featureId: String, callback: (List<ODItem>?) -> Unit) {
        // A feed that fails adds nothing, and with no matching feed the callback gets an empty
        // list, not null.
        val odFeeds = ODFeedRepo.getFeedsForStation(stationId)?.filter { it.feature.id == featureId }.orEmpty()
        CoroutineScope(Dispatchers.IO).launch {
            callback(odFeeds.flatMap { loadODFeed(it).orEmpty() }.sortedByDescending { it.publishDateMs })
        }
    }

    /** The episodes of the feed's last good load, else of its next load (the feed started if need be). */
    private suspend fun loadODFeed(odFeed: ODFeed): List<ODItem>? = odFeed.openSubscription().let { results ->
        try {
            // The subscription is opened before the feed starts, so the result of this load cannot
            // be missed. A last load that succeeded is used as it is, with no new load.
            odFeed.handlerResult.takeIf { it.successful == true }?.data ?: run {
                odFeed.startFeedAsync(CoroutineScope(Dispatchers.IO))
                // Waits for the next result; a load that fails gives null.
                results.receive().takeIf { it.successful == true }?.data
            }
        } finally {
            // Cancelled whether the wait ends with a result or with an exception.
            results.cancel()
        }
    }

    fun getStationWithId(stationId: String?): Startup.Station? = StartupFeedRepo.getStationWithId(stationId)

    /** The station the user is on: the saved one, else the default, else the first. */
    @get:JvmName("currentStationValue")
    val currentStation: Startup.Station?
        get() = getStationWithId(StartupFeedRepo.currentStationId)
            ?: getStationWithId(StartupFeedRepo.defaultStationId)
            ?: stations.firstOrNull()

    fun getCurrentStation(): Startup.Station? = currentStation

    @get:JvmName("currentStationStyleValue")
    val currentStationStyle: Styles.Style
        get() = StylesFeedRepo.getStyle(currentStation?.styleId)

    fun getCurrentStationStyle(): Styles.Style = currentStationStyle

    @get:JvmName("primaryColorValue")
    val primaryColor: String?
        get() = currentStation?.primaryColor

    fun getPrimaryColor(): String? = primaryColor

    /**
     * Falls back to the primary colour when the station sets none; null when neither is set.
     */
    fun getPlayBarBgColor(): String? = currentStation?.playBarBgColor ?: primaryColor

    fun getHeroIconColor(): String? = currentStation?.heroIconColor ?: primaryColor

    /**
     * With no current station, the home layout is THEME_ONE and the menu layout LIST.
     */
    val currentStationHomeLayout: Startup.LayoutType
        get() = currentStation?.homeLayout ?: Startup.LayoutType.THEME_ONE

    val currentStationMenuLayout: Startup.LayoutType
        get() = currentStation?.menuLayout ?: Startup.LayoutType.LIST

    /** The current station's home page feature (HOME or HOME2). */
    @get:JvmName("currentStationHomeFeatureValue")
    val currentStationHomeFeature: Startup.Station.Feature?
        get() = currentStation?.features?.firstOrNull { it.getStartupFeatureType() == Startup.FeatureType.HOME }

    fun getCurrentStationHomeFeature(): Startup.Station.Feature? = currentStationHomeFeature

    fun getStationFeatures(stationId: String?): List<Startup.Station.Feature> =
        getStationWithId(stationId)?.features ?: emptyList()

    fun getStationFeatureById(stationId: String?, featureId: String?): Startup.Station.Feature? =
        getStationWithId(stationId)?.getFeatureById(featureId)

    fun getCurrentStationFeaturesByType(type: Startup.FeatureType): List<Startup.Station.Feature> =
        currentStation?.features?.filter { it.type == type } ?: emptyList()

    fun getCurrentStationWebLinksForFeature(featureId: String?): List<Startup.Station.Link> =
        currentStation?.getFeatureById(featureId)?.links ?: emptyList()

    /** Every feature of every station. */
    val allAppFeatures: List<Startup.Station.Feature>
        get() = stations.flatMap { it.features ?: emptyList() }

    /**
     * The stations other than the current one that the login state lets the user see: those shown
     * only when logged in (or out) are left out in the other state.
     */
    fun getOtherStationsFilteredByState(isLoggedIn: Boolean): List<Startup.Station> =
        stations.filter { it.stationId != currentStation?.stationId }.filter {
            // Any other visibility, including none, shows the station in both states.
            when (it.loginStationVisibility) {
                Startup.LoginFeatureVisibility.WHEN_LOGGED_IN -> isLoggedIn
                Startup.LoginFeatureVisibility.WHEN_LOGGED_OUT -> !isLoggedIn
                else -> true
            }
        }

    /** The area of the current station. */
    fun getCurrentArea(): Startup.Area? {
        val station = currentStation ?: return null
        // An area matches by the station's areaId, or by listing the station's id; the first match
        // in the feed's order wins.
        return startup?.areas?.firstOrNull { area ->
            area.id == station.areaId || area.stationIds?.contains(station.stationId) == true
        }
    }

    /**
     * == true makes a missing startup or value count as false.
     */
    fun launchOnPrimaryStation(): Boolean = startup?.launchOnPrimaryStation == true

    fun stationSelectionUsesLocation(): Boolean = startup?.stationSelectionUsesLocation == true

    fun stationStreamsRequireLatLonParameters(): Boolean = startup?.stationStreamsRequireLatLonParameters == true

    /** The id of the station nearest to [location], of those that give a position. */
    fun getClosestStationForLocation(location: Location?): String? {
        location ?: return null
        // Stations without both coordinates are skipped. Null when there is no location, or when
        // no station gives a position.
        return stations.filter { it.latitude != null && it.longitude != null }.minByOrNull {
            val result = FloatArray(1)
            // distanceBetween writes the distance in metres into result[0].
            Location.distanceBetween(location.latitude, location.longitude, it.latitude!!, it.longitude!!, result)
            result[0]
        }?.stationId
    }

    val playStoreUrl: String?
        get() = startup?.playStoreUrl

    fun getAnalyticsMappingUrl(): String? = startup?.analyticsMappingUrl

    fun maskMenuIcons(): Boolean = startup?.maskMenuIcons == true

    /**
     * Shown unless the startup says false; a missing startup or value shows them.
     */
    fun shouldShowDownloadOptions(): Boolean = startup?.shouldShowDownloadOptions != false

    /** Downloads are locked when the downloads feature is only for logged-in users. */
    fun dowloadOptionsLocked(): Boolean =
        getCurrentStationFeaturesByType(Startup.FeatureType.DOWNLOADS).firstOrNull()?.loginFeatureVisibility ==
            Startup.LoginFeatureVisibility.LOCKED

    fun shouldUseHQStreamOnMobile(): Boolean = appSettings?.getBoolean(USE_HQ_STREAM_ON_MOBILE, false) == true

    fun setUseHQStreamOnMobile(use: Boolean) {
        appSettings?.edit { putBoolean(USE_HQ_STREAM_ON_MOBILE, use) }
    }

    /**
     * 0 when no version was saved or when the settings are not set yet.
     */
    fun getSavedVersionCode(): Int = appSettings?.getInt(SAVED_VERSION_CODE, 0) ?: 0

    fun saveCurrentVersionCode(versionCode: Int) {
        appSettings?.edit { putInt(SAVED_VERSION_CODE, versionCode) }
    }

    // The startup's login, rating, sign-on and consent settings, and where the signed-in user's
    // id comes from (StartupHelper)

    var cmpRepo: TACMPRepo? = null
        private set
    var loginRepo: LoginRepo? = null
        private set
    var loggedInUserIdProvider: UserIdProvider? = null
        private set

    val contextualRatingConfig: Startup.ContextualRatingConfig?
        get() = startup?.contextualRating

    val loginConfig: Startup.Login?
        get() = startup?.login

    val nineGroupSSOLogin: Startup.NineGroupSSOLogin?
        get() = startup?.nineGroupSSOLogin

    /**
     * True only when the startup is loaded and has this login block.
     */
    fun hasNineGroupSSOLogin(): Boolean = nineGroupSSOLogin != null

    fun setLoggedInUserIdProvider(provider: UserIdProvider) {
        loggedInUserIdProvider = provider
    }

    fun getCMP(): Startup.CMP? = startup?.cmp

    /** Picks the players and stream bearers of the app's content. */
    var playerProviderResolver: PlayerProvider? = null
        private set

    fun getAdsSwizzSDK(): Startup.ObleNoSdk? = startup?.obleNoSdk

    // Search over the content the feed repos hold. Each hit is paired with where the query first
    // occurs in its text (case-insensitive), and hits come nearest-first.
    private fun <T> search(items: List<T>, query: String, text: (T) -> String?): List<Pair<Int, T>> =
        items.mapNotNull { item ->
            text(item)?.indexOf(query, ignoreCase = true)?.takeIf { it >= 0 }?.let { it to item }
        }.sortedBy { it.first }

    /**
     * Title and description are joined with a space, so a hit can fall in either. For example,
     * "news" in "Morning News" gives position 8. An empty query matches every item at position 0.
     */
    fun searchForODContent(query: String): List<Pair<Int, ODItem>> =
        search(ODFeedRepo.getODItems(), query) { "${it.theTitle.orEmpty()} ${it.theDescription.orEmpty()}" }

    /**
     * Feeds without a title never match.
     */
    fun searchForODTitle(query: String, stationId: String): List<Pair<Int, ODFeed>> =
        search(ODFeedRepo.getFeedsForStation(stationId) ?: emptyList(), query) { it.feed.title }

    fun searchForStation(query: String): List<Pair<Int, Startup.Station>> =
        search(stations, query) { it.name }

    /**
     * With no recent-track list, the search finds nothing.
     */
    fun searchForTracks(query: String): List<Pair<Int, NowPlaying>> =
        search(TracksFeedRepo.recentlyPlayedPlusNowPlayingObservableList?.value ?: emptyList(), query) {
            "${it.title.orEmpty()} ${it.artist.orEmpty()}"
        }

    fun searchForRssContent(query: String): List<Pair<Int, NewsItem>> =
        search(NewsFeedRepo.getNewsItems(), query) { "${it.theTitle.orEmpty()} ${it.theDescription.orEmpty()}" }

    fun searchForYoutubeContent(query: String): List<Pair<Int, YouTubeItem>> =
        search(YouTubeFeedRepo.getYouTubeItems(), query) { "${it.item.title.orEmpty()} ${it.item.description.orEmpty()}" }
}
