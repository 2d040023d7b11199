package com.renvolia.templateapp.core.startup

import advert2.AdvertViewConfig
import com.google.gson.annotations.SerializedName
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType
import com.renvolia.framework.player.ItemWithId
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.common.StreamSource
import com.renvolia.templateapp.core.TemplateAppCore
import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import org.json.JSONObject

/**
 * The startup document (JSON): the app's stations with their features (pages and belts) and
 * feeds, the areas the user can pick, and the app-wide settings that go with them.
 */
class Startup {

    companion object {
        /** The feature of the downloaded episodes (the downloads page), which no feed lists. */
        val downloadsFeature: Station.Feature
            get() = Station.Feature().apply {
                // The getter builds a new Feature on each read, so two reads are never the same
                // object; compare them by id.
                id = "downloads"
                type = FeatureType.DOWNLOADS
            }
    }

    /**
     * Gson fills this class through its no-arg constructor, so a key missing from the JSON keeps
     * the default shown. For example, shouldShowDownloadOptions stays true.
     */
    var defaultStationId: String? = null
    var castApplicationId: String? = null
    var playStoreUrl: String? = null
    var launchOnPrimaryStation: Boolean = false
    var stationSelectionUsesLocation: Boolean = false
    var stationStreamsRequireLatLonParameters: Boolean = false
    var maskMenuIcons: Boolean = false
    var shouldShowDownloadOptions: Boolean = true
    /** The address of the analytics event mapping (AnalyticsFeed). */
    var analyticsMappingUrl: String? = null
    var areaConfig: AreaConfig? = null
    /** The ObleNo ad SDK's ids for the live player's ads. */
    var obleNoSdk: ObleNoSdk? = null
    var pushNotification: PushNotification? = null
    /** The texts of the screen where the user picks their default station. */
    var userSelectDefaultStationDefinition: UserSelectDefaultStationDefinition? = null
    var areas: List<Area>? = null
    var stations: List<Station>? = null

    /**
     * Gson matches enum values by name, and a name it doesn't know reads as null.
     */
    enum class FeatureType {
        HOME, HOME2, STATIONS, ON_DEMAND, CATCHUP, RSS, SCHEDULE, TRACK, SOCIAL, SOCIAL_BELT, YOUTUBE,
        WEB, CONTACT, FAVOURITES, FREQUENCIES, DOWNLOADS, MGS, ADVERT_INTERNAL, OTHER_APPS
    }

    enum class LayoutType { LIST, LIST_NO_ICONS, GRID, THEME_ONE, THEME_TWO, THEME_THREE }

    /** The kind of a hero slide, which picks how it shows; a slide of no kind is a picture. */
    enum class HeroSlideType {
        IMAGE_1, DEFAULT_1, DEFAULT_2, NOW_PLAYING_1, NOW_PLAYING_2, NOW_PLAYING_3, WEB_LINK_1, VIDEO_1,
        SCHEDULE_1, PODCASTS_1, LATEST_PODCAST_1, TRACKS_1, HOME_TWO_NOW_PLAYING, HOME_TWO_VIDEO
    }

    enum class LoginFeatureVisibility { ALWAYS, WHEN_LOGGED_IN, WHEN_LOGGED_OUT, LOCKED }

    enum class AdvertType { BANNER, MPU, SPLASH, AUDIO_PREROLL, LIVE_AUDIO_PRE_ROLL }

    enum class AdvertSource { AIM, GOOGLE, IMA }

    /**
     * placementInterval and insertAtIndex are 0 when the feed leaves them out.
     */
    class Advert {
        var type: AdvertType? = null
        var source: AdvertSource? = null
        var adUnitId: String? = null
        var url: String? = null
        /** In a list, an advert after every this many items. */
        var placementInterval: Int = 0
        /** On the home page, the belt index the advert goes before. */
        var insertAtIndex: Int = 0
        /** The IMA ad tag played before a live stream (ExoPlayer builds). */
        var liveAdTag: String? = null
        /** The IMA ad tag played before an on-demand item (ExoPlayer builds). */
        var onDemandAdTag: String? = null
    }

    /** The Triton SDK's values of a station's stream, used instead of its address in Triton builds. */
    class AudioStream {
        class TritonSDKConfig {
            var broadcaster: String? = null
            var mount: String? = null
            var stationName: String? = null
            var tTags: Array<String>? = null
            var dist: String? = null
            var csegid: String? = null
        }
    }

    /**
     * The headers a stream's requests carry; [cookie] names the app setting under which the
     * stream's Set-Cookie value is kept (StationPlayerProvider).
     */
    class HTTPRequestHeaders {
        var userAgent: String? = null
        var referer: String? = null
        var cookie: String? = null
    }

    class ObleNoSdk {
        var androidInstallationId: String? = null
        var androidPlayerId: String? = null
    }

    class Area {
        var id: String? = null
        var name: String? = null
        var stationIds: List<String>? = null
    }

    class AreaConfig {
        var title: String? = null
        var description: String? = null
    }

    class PushNotification {
        var pushTopicsScreenTitle: String? = null
        var pushTopicsScreenDescription: String? = null
    }

    class UserSelectDefaultStationDefinition {
        var title: String? = null
    }

    /**
     * A station of the feed, and the live service that the player plays for it: its source is
     * the station's live stream, its high- and low-quality bearers made by the app's player
     * provider (TemplateAppCore.playerProviderResolver).
     */
    class Station : MediaService {
        /**
         * StartupFeedRepo.getStationWithId and SocialFeedRepo key on this. A station without it
         * gets no social feeds and can't be found by id.
         */
        var stationId: String? = null
        var name: String? = null
        /**
         * The JSON key is "description". The property is named differently because MediaService's
         * description is overridden below.
         */
        @SerializedName("description")
        var stationDescription: String? = null
        var logoUrl: String? = null
        var switcherSelectedLogoUrl: String? = null
        var areaId: String? = null
        var primaryStation: Boolean = false
        var latitude: Double? = null
        var longitude: Double? = null
        /** The id of this station's style in the styles feed. */
        var styleId: String? = null
        var homeLayout: LayoutType? = null
        var menuLayout: LayoutType? = null
        var primaryColor: String? = null
        var playBarBgColor: String? = null
        var heroIconColor: String? = null
        var loginStationVisibility: LoginFeatureVisibility? = null

        @SerializedName("HQStream")
        var HQStream: String? = null
        @SerializedName("LQStream")
        var LQStream: String? = null
        @SerializedName("HQMimeValue")
        var HQMimeValue: String? = null
        @SerializedName("LQMimeValue")
        var LQMimeValue: String? = null
        /**
         * These are in ms, one per quality; see StationStream.playoutFeedDelay.
         */
        var playoutFeedDelayHQ: Long = 0L
        var playoutFeedDelayLQ: Long = 0L
        @SerializedName("HQHeaders")
        var HQHeaders: HTTPRequestHeaders? = null
        @SerializedName("LQHeaders")
        var LQHeaders: HTTPRequestHeaders? = null
        @SerializedName("HQTritonSDKConfig")
        var HQTritonSDKConfig: AudioStream.TritonSDKConfig? = null
        @SerializedName("LQTritonSDKConfig")
        var LQTritonSDKConfig: AudioStream.TritonSDKConfig? = null

        var features: List<Feature>? = null
        var links: List<Link>? = null
        var apps: List<App>? = null

        /**
         * A null id finds nothing, and with duplicate ids the first one wins.
         */
        fun getFeatureById(featureId: String?): Feature? =
            featureId?.let { id -> features?.firstOrNull { it.id == id } }

        /**
         * This is null when the station has no features, and an empty list when none of them
         * match.
         */
        fun getFeatureByType(type: FeatureType): List<Feature>? = features?.filter { it.type == type }

        override fun toString(): String = "$name ($stationId)"

        /**
         * A live stream of the station; [playoutFeedDelay] (ms) is how far the stream runs behind
         * the now-playing feed.
         */
        class StationStream(
            url: String,
            mimeType: String,
            val playoutFeedDelay: Long = 0L
        ) : ItemWithId.OfflineStreamConfig.Stream(url, mimeType, false)

        // The live service (MediaService)

        override val id: String get() = stationId ?: ""
        /**
         * Null feed values become empty text here, since these MediaService values are non-null.
         */
        override val title: String get() = name ?: ""
        override val description: String get() = stationDescription ?: ""
        override val imageUrl: String? get() = logoUrl
        override val imageErrorUrl: String? get() = null
        override val imageErrorRes: Int? get() = null
        override val duration: Long? get() = null
        /**
         * Every station plays through the same Player.
         */
        override val player: PlayerController get() = Player
        override val advertConfig: AdvertViewConfig? get() = null

        /**
         * These are not part of the JSON; each is built on first read and then reused.
         */
        @Transient
        private var liveSources: HashMap<SourceType, MutableList<*>>? = null
        @Transient
        private var metaData: JSONObject? = null

        /** The live source, made on first use (the feed's stations are made by Gson). */
        override val sources: HashMap<SourceType, MutableList<*>>
            get() = liveSources ?: hashMapOf<SourceType, MutableList<*>>(
                SourceType.IP to mutableListOf<MediaSource>(LiveSource(this))
            ).also { liveSources = it }

        /**
         * sources builds its IP entry as a list of MediaSource, and this cast relies on that.
         */
        @Suppress("UNCHECKED_CAST")
        private val ipSources: List<MediaSource>
            get() = sources[SourceType.IP] as List<MediaSource>

        override val sourceForService: MediaSource? get() = getNextAvailableSource(ipSources)

        /**
         * The first read creates an empty object, so callers can add to it without a null check.
         * Assigning a new object replaces it.
         */
        override var additionalMetaData: JSONObject
            get() = metaData ?: JSONObject().also { metaData = it }
            set(value) { metaData = value }

        override fun canSkipService(): Boolean = true

        override fun setAllSourcesFailedSate(failed: Boolean) = setAllSourcesFailedSate(ipSources, failed)

        /**
         * The station's live stream: its bearers come from the player provider, the high-quality
         * one from HQStream, the low-quality one from LQStream. A live stream can't seek.
         */
        class LiveSource(private val station: Station) : StreamSource {
            // canSeek starts false because a live stream can't seek.
            private var canSeek = false
            private var canPause = true
            private var failed = false

            override val id: String get() = station.id
            override val sourceType: SourceType get() = SourceType.IP

            private var hq: PlaybackBearer? = null
            private var lq: PlaybackBearer? = null

            // A bearer is kept once the provider returns one. A null result, or no provider, is
            // asked for again on the next read.
            override var hQStream: PlaybackBearer?
                get() = hq ?: TemplateAppCore.playerProviderResolver?.getHQIPBearerForStation(station, null).also { hq = it }
                set(value) { hq = value }
            override var lQStream: PlaybackBearer?
                get() = lq ?: TemplateAppCore.playerProviderResolver?.getLQIPBearerForStation(station, null).also { lq = it }
                set(value) { lq = value }
            // This is a new list on each read, high quality first. A bearer that can't be made is
            // left out, so the list can be empty.
            override val bearers: MutableList<PlaybackBearer>
                get() = listOfNotNull(hQStream, lQStream).toMutableList()

            override fun canSeek(): Boolean = canSeek
            override fun setCanSeek(canSeek: Boolean) { this.canSeek = canSeek }
            override fun canPause(): Boolean = canPause
            override fun setCanPause(canPause: Boolean) { this.canPause = canPause }
            override fun hasFailed(): Boolean = failed
            override fun setFailed(failed: Boolean) { this.failed = failed }
        }

        class Feature {
            var id: String? = null
            var title: String? = null
            var description: String? = null
            var type: FeatureType? = null
            var layout: LayoutType? = null
            var url: String? = null
            /** A search address with #QUERY# where the query goes. */
            var searchUrl: String? = null
            var defaultImageUrl: String? = null
            var feeds: List<Feed>? = null
            var links: List<Link>? = null
            var heroSlides: List<HeroSlide>? = null
            var adverts: List<Advert>? = null
            /** How many of the station's feeds load at startup; the rest load once it is done. */
            var numFeedsToLoadAtStartup: Int = Int.MAX_VALUE
            var rows: Int = 1
            var showOnHomePage: Boolean = true
            var excludeNowPlayingOnHomeScreen: Boolean = false
            var displaySeriesOnHomepage: Boolean = false
            var openLinksInExternalBrowser: Boolean = false
            var loginFeatureVisibility: LoginFeatureVisibility? = null
            /**
             * Like Feed.failed, this is a runtime flag that is never read from or written to JSON.
             */
            @Transient
            var failed: Boolean = false

            /**
             * Only the first advert of the type is returned; any later ones of that type are never
             * reached.
             */
            fun getAdvertByType(advertType: AdvertType): Advert? = adverts?.firstOrNull { it.type == advertType }

            /** A HOME2 page is a HOME page built the second way. */
            fun getStartupFeatureType(): FeatureType? = if (type == FeatureType.HOME2) FeatureType.HOME else type

            class HeroSlide {
                var type: HeroSlideType? = null
                var title: String? = null
                var imageUrl: String? = null
                var url: String? = null
            }
        }

        class Feed {
            var id: String? = null
            var title: String? = null
            var url: String? = null
            var thumbnailImageUrl: String? = null
            @Transient
            var failed: Boolean = false
        }

        class Link {
            var title: String? = null
            var url: String? = null
            var thumbnailImageUrl: String? = null
        }

        class App {
            var title: String? = null
            var imageUrl: String? = null
            var packageName: String? = null
            var url: String? = null
        }
    }

    // App-wide settings that the startup (StartupHelper) hands to the rating, login and consent parts

    var contextualRating: ContextualRatingConfig? = null
    var login: Login? = null
    var nineGroupSSOLogin: NineGroupSSOLogin? = null
    var cmp: CMP? = null

    /** The settings of the store-rating prompt (ContextualRating). */
    class ContextualRatingConfig

    /** The settings of the app's own sign-in (LoginManager). */
    class Login

    /** The settings of the group single sign-on (NineSSOLoginRepo). */
    class NineGroupSSOLogin

    /** The consent management platform the app uses (TACMPRepo). */
    class CMP {
        var provider: String? = null
        /** Didomi's API key and notice. */
        var apiKey: String? = null
        var noticeId: String? = null
        /** The InMobi CMP's package id and p-code. */
        var packageId: String? = null
        var pCode: String? = null
        /** Commanders Act's site and privacy ids. */
        var siteId: Int = 0
        var privacyId: Int = 0
    }
}
