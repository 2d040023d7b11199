package browse

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.renvolia.framework.androidauto.AndroidAutoService
import com.renvolia.templateapp.autmotiveservicelib.service.AutoLibService
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import media.MediaService
import mediaid.BrowseCategoryExtractor
import java.util.concurrent.ConcurrentHashMap

/**
 * The Android Auto browse tree over the app's stations and on-demand content: the folders and
 * playable items that the media browser service lists, the queues it plays them in (media items
 * by media id, beside the services they play, in the same order), the search results, and
 * whether the startup that the service runs is under way.
 *
 * A folder's id is "<category>|{stationId=.., featureId=.., feedId=..}" with the keys it needs; a
 * playable item's is "<category>/<item>" ([BrowseCategoryExtractor]).
 */
object InitialisingState {

    /**
     * Category prefixes of the media ids; the part after the category tells which station, feature
     * or feed is meant.
     */
    private const val STATIONS = "MEDIA_ID_STATIONS"
    private const val ON_DEMAND = "MEDIA_ID_ON_DEMAND"
    private const val SEARCH = "MEDIA_ID_SEARCH"

    /** Raised while the startup that the service runs is under way. */
    @Volatile
    var isInitialising = false

    /** Listed episodes: their media items by media id, and the episodes, in queue order. */
    private class Listed(val mediaItems: Map<String, MediaMetadataCompat>, val services: List<MediaService>)

    /**
     * Keyed by feed id and by feature id. Each listing replaces the one before under its key.
     * Concurrent maps, so reads and replacements from different threads need no lock.
     */
    private val feedEpisodes = ConcurrentHashMap<String, Listed>()
    private val featureEpisodes = ConcurrentHashMap<String, Listed>()

    /**
     * Volatile, so a map set on one thread is seen by the others; each write replaces the whole
     * map.
     */
    @Volatile
    private var suggestedMediaItemsMap: Map<String, MediaMetadataCompat> = emptyMap()

    @Volatile
    private var searchListById: Map<String, MediaMetadataCompat> = emptyMap()

    /**
     * Null until search results are first built.
     */
    @Volatile
    private var searchResults: List<MediaService>? = null

    /** "{key=value, ...}" of the keys that have a value, as StringMapUtils reads it back. */
    private fun params(vararg pairs: Pair<String, String?>): String =
        pairs.filter { it.second != null }.toMap().toString()

    /**
     * A null url gives an item with no icon.
     */
    private fun uri(url: String?): Uri? = url?.let { Uri.parse(it) }

    private fun item(mediaId: String, title: String?, subtitle: String?, iconUri: Uri?, flags: Int) =
        MediaItem(
            MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle)
                .setIconUri(iconUri).build(),
            flags
        )

    /**
     * Reuses the metadata's description, so the browse item has the same media id as its queue
     * entry.
     */
    private fun playable(metadata: MediaMetadataCompat) = MediaItem(metadata.description, MediaItem.FLAG_PLAYABLE)

    /**
     * The media id goes into the metadata, so a queue entry can be matched back to its browse
     * item.
     */
    private fun metadata(mediaId: String, service: MediaService, subtitle: String?): MediaMetadataCompat =
        MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, service.title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, service.imageUrl)
            .build()

    fun generateBrowsableMediaItem(mediaId: String, title: String?, iconUri: Uri?): MediaItem =
        item(mediaId, title, null, iconUri, MediaItem.FLAG_BROWSABLE)

    // Stations

    fun getStations(): List<Startup.Station> = TemplateAppCore.getStations()

    fun getCurrentStation(): Startup.Station? = TemplateAppCore.getCurrentStation()

    /**
     * False when there is no current station.
     */
    fun isCurrentStation(stationId: String): Boolean = getCurrentStation()?.stationId == stationId

    fun switchStationTo(stationId: String) = TemplateAppCore.switchStationTo(stationId, null)

    /** The station's place in the stations' queue, -1 when it is not there. */
    fun getStationIdx(station: Startup.Station): Int = getStations().indexOfFirst { it.stationId == station.stationId }

    /** A folder for each station, which lists its live stream and its latest episodes. */
    fun getStationsMediaItems(): List<MediaItem> = getStations().map {
        // For example "MEDIA_ID_STATIONS|{stationId=42}". A station with no id gives
        // "MEDIA_ID_STATIONS|{}".
        item("$STATIONS|${params("stationId" to it.stationId)}", it.name, null, uri(it.logoUrl), MediaItem.FLAG_BROWSABLE)
    }

    /** A folder for each station that has on-demand features, which lists them. */
    fun getStationsOnDemandBrowsableMediaItems(): List<MediaItem> =
        getStations().filter { !it.getFeatureByType(Startup.FeatureType.ON_DEMAND).isNullOrEmpty() }.map {
            item("$ON_DEMAND|${params("stationId" to it.stationId)}", it.name, null, uri(it.logoUrl), MediaItem.FLAG_BROWSABLE)
        }

    /**
     * The LinkedHashMap keeps the stations' order, which is the queue order. A repeated station id
     * makes one entry: it keeps the first one's place and takes the later one's metadata.
     */
    private fun stationsMap(category: String, stations: List<Startup.Station>): Map<String, MediaMetadataCompat> =
        stations.associateTo(LinkedHashMap()) { station ->
            BrowseCategoryExtractor.createMediaID(category, params("stationId" to station.stationId))
                .let { it to metadata(it, station, station.description) }
        }

    /** The stations' live streams, as the suggestions list them and play them in turn. */
    fun createMediaMetaDataFromStationServices(stations: List<Startup.Station>): Map<String, MediaMetadataCompat> =
        stationsMap(AndroidAutoService.MEDIA_ID_SUGGESTED, stations)

    /**
     * Built afresh from stations; it neither reads nor sets suggestedMediaItemsMap.
     */
    fun getSuggestedMediaItems(stations: List<Startup.Station>): List<MediaItem> =
        createMediaMetaDataFromStationServices(stations).values.map(::playable)

    fun setSuggestedMediaItemsMap(map: Map<String, MediaMetadataCompat>) {
        suggestedMediaItemsMap = map
    }

    fun getSuggestedMediaItemsMap(): Map<String, MediaMetadataCompat> = suggestedMediaItemsMap

    /** The stations' live streams, the queue that a station picked in the stations folder plays in. */
    fun getCurrentStationsMediaItemMap(): Map<String, MediaMetadataCompat> = stationsMap(STATIONS, getStations())

    /** The station's live stream, titled [liveTitle] (with the station's name below) when given. */
    fun getStationDirectoryStationMediaItem(station: Startup.Station, liveTitle: String?): MediaItem? =
        station.stationId?.let { stationId ->
            item(
                BrowseCategoryExtractor.createMediaID(STATIONS, params("stationId" to stationId)),
                liveTitle ?: station.name, if (liveTitle != null) station.name else station.description,
                uri(station.logoUrl), MediaItem.FLAG_PLAYABLE
            )
        }

    // On demand

    private fun odFeatures(stationId: String): List<Startup.Station.Feature> =
        TemplateAppCore.getStationWithId(stationId)?.getFeatureByType(Startup.FeatureType.ON_DEMAND).orEmpty()

    /** A folder of the latest episodes of each on-demand feature of the station, below [featureTitle]. */
    fun getStationsODFeatureMediaItems(stationId: String, featureTitle: String): List<MediaItem> =
        odFeatures(stationId).map {
            // Under STATIONS with a featureId, for example "MEDIA_ID_STATIONS|{stationId=42,
            // featureId=7}". This folder holds the feature's latest episodes, while the ON_DEMAND
            // folder of the feature lists its feeds.
            item(
                "$STATIONS|${params("stationId" to stationId, "featureId" to it.id)}",
                it.title, featureTitle, uri(it.defaultImageUrl), MediaItem.FLAG_BROWSABLE
            )
        }

    /** A folder for each on-demand feature of the station, which lists its feeds. */
    fun getODFeatureMediaItems(stationId: String): List<MediaItem> = odFeatures(stationId).map {
        // For example "MEDIA_ID_ON_DEMAND|{stationId=42, featureId=7}".
        item(
            "$ON_DEMAND|${params("stationId" to stationId, "featureId" to it.id)}",
            it.title, null, uri(it.defaultImageUrl), MediaItem.FLAG_BROWSABLE
        )
    }

    fun getFeatureById(stationId: String, featureId: String): Startup.Station.Feature? =
        TemplateAppCore.getStationFeatureById(stationId, featureId)

    /** A folder for each feed (channel) of the feature, which lists its episodes. */
    fun getODChannelsMediaItemsFor(
        channels: List<Startup.Station.Feed>,
        stationId: String,
        featureId: String
    ): List<MediaItem> = channels.map {
        // For example "MEDIA_ID_ON_DEMAND|{stationId=42, featureId=7, feedId=9}".
        item(
            "$ON_DEMAND|${params("stationId" to stationId, "featureId" to featureId, "feedId" to it.id)}",
            it.title, null, uri(it.thumbnailImageUrl), MediaItem.FLAG_BROWSABLE
        )
    }

    /** Lists [episodes] under [key] of [listed], each played in the queue of [category]. */
    private fun list(
        listed: MutableMap<String, Listed>,
        key: String,
        category: String,
        episodes: List<ODItem>,
        itemId: (Int) -> String
    ): List<MediaItem> {
        // Insertion order follows episodes, so the n-th media item and the n-th entry of
        // Listed.services are the same episode.
        val mediaItems = LinkedHashMap<String, MediaMetadataCompat>()
        // The index goes into each id, so ids stay distinct even when an episode appears twice.
        episodes.forEachIndexed { index, episode ->
            BrowseCategoryExtractor.createMediaID(category, itemId(index))
                .let { mediaItems[it] = metadata(it, episode, episode.feed.title) }
        }
        // Replaces any earlier listing under the key; from then on the matching hasODMediaItemsFor
        // returns true.
        listed[key] = Listed(mediaItems, episodes)
        return mediaItems.values.map(::playable)
    }

    /**
     * featureId is not used. Feeds are keyed by feed id alone, so the same feed id under two
     * features shares one listing.
     */
    fun hasODMediaItemsFor(featureId: String, feedId: String): Boolean = feedEpisodes.containsKey(feedId)

    /**
     * Empty when the feed has not been listed.
     */
    fun getODMediaItemsFor(featureId: String, feedId: String): List<MediaItem> =
        feedEpisodes[feedId]?.mediaItems?.values?.map(::playable).orEmpty()

    /** The episodes of a feed, played in the feed's queue. */
    fun getODMediaItemsFor(featureId: String, feedId: String, episodes: List<ODItem>): List<MediaItem> =
        params("featureId" to featureId, "feedId" to feedId).let { feed ->
            list(feedEpisodes, feedId, "$ON_DEMAND|$feed", episodes) {
                // In the "<category>/<item>" form, feature 7 and feed 9 give
                // "MEDIA_ID_ON_DEMAND|{featureId=7, feedId=9}/{featureId=7, feedId=9, index=0}"
                // for the first episode.
                params("featureId" to featureId, "feedId" to feedId, "index" to "$it")
            }
        }

    fun hasODMediaItemsFor(featureId: String): Boolean = featureEpisodes.containsKey(featureId)

    /**
     * Empty when the feature has not been listed.
     */
    fun getODMediaItemsFor(featureId: String): List<MediaItem> =
        featureEpisodes[featureId]?.mediaItems?.values?.map(::playable).orEmpty()

    /** The latest episodes of a feature, played in the feature's queue. */
    fun getODMediaItemsFor(featureId: String, episodes: List<ODItem>): List<MediaItem> =
        list(featureEpisodes, featureId, "$ON_DEMAND|${params("featureId" to featureId)}", episodes) {
            // For feature 7, the first episode's id is
            // "MEDIA_ID_ON_DEMAND|{featureId=7}/{featureId=7, index=0}".
            params("featureId" to featureId, "index" to "$it")
        }

    /**
     * Null, not empty, when nothing has been listed under the key; the same holds for the three
     * getters below.
     */
    fun getOnDemandChannelMediaMetadataItemMapFor(feedId: String): Map<String, MediaMetadataCompat>? =
        feedEpisodes[feedId]?.mediaItems

    fun getOnDemandFeatureMediaMetadataItemMapFor(featureId: String): Map<String, MediaMetadataCompat>? =
        featureEpisodes[featureId]?.mediaItems

    fun getOnDemandChannelItemsFor(feedId: String): List<MediaService>? = feedEpisodes[feedId]?.services

    fun getOnDemandFeatureItemsFor(featureId: String): List<MediaService>? = featureEpisodes[featureId]?.services

    // Search

    /** Looks for [query] in the stations' names and in the episodes, and hands what it found to [service]. */
    fun startSearch(query: String, service: AutoLibService) {
        // Station matches come first, then on-demand matches; only the second half of each pair is
        // kept.
        val results: List<MediaService> = TemplateAppCore.searchForStation(query).map { it.second } +
            TemplateAppCore.searchForODContent(query).map { it.second }
        service.handleSearchResults(query, results)
    }

    /** The results' media items, in the order they are played in; [getSearchResults] gives the results. */
    fun createMediaMetaDataForSearchResults(services: List<MediaService>): Map<String, MediaMetadataCompat> {
        // Kept so that the id with index=n belongs to getSearchResults()[n]. searchListById is
        // left as it was; setSearchListById sets it.
        searchResults = services
        return services.withIndex().associateTo(LinkedHashMap()) { (index, service) ->
            BrowseCategoryExtractor.createMediaID(SEARCH, params("index" to "$index"))
                .let { it to metadata(it, service, service.description) }
        }
    }

    fun setSearchListById(map: Map<String, MediaMetadataCompat>) {
        searchListById = map
    }

    fun getSearchListById(): Map<String, MediaMetadataCompat> = searchListById

    fun getSearchResults(): List<MediaService>? = searchResults
}
