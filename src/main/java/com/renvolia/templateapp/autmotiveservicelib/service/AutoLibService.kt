package com.renvolia.templateapp.autmotiveservicelib.service

import browse.InitialisingState
import media.MediaService
import media.MediaSource
import com.renvolia.templateapp.autmotiveservicelib.R
import mediaid.BrowseCategoryExtractor
import app.image.glide.RequestFactory
import app.math.isGreaterThan
import playlist.play
import tracking.AnalyticsDefaults
import app.logging.Logger
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.renvolia.framework.analytics.Analytics
import com.renvolia.framework.androidauto.AndroidAutoConfig
import com.renvolia.framework.androidauto.AndroidAutoManager
import com.renvolia.framework.androidauto.AndroidAutoService
import com.renvolia.framework.androidauto.QueueConverter
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.DefaultCustomActionProvider
import com.renvolia.framework.base.player.CustomActionProvider as MediaSessionCustomActionProvider
import com.renvolia.framework.base.player.NotificationDetail
import com.renvolia.framework.base.player.SourceType
import com.renvolia.framework.core.Core
import com.renvolia.framework.player.Player
import com.renvolia.framework.player.common.mediasession.MediaSessionHandler
import com.renvolia.framework.utils.androidauto.asResourceContentURI
import com.renvolia.templateapp.autmotiveservicelib.view.activity.androidautolockscreen.TAAndroidAutoLockScreenActivity
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AutoLibService : AndroidAutoService() {

    companion object {

        /**
         * The relative string is used as-is for both the action id and the check in customAction,
         * so the two must stay identical.
         */
        const val CUSTOM_ACTION_RETURN_TO_LIVE = ".action.RETURN_TO_LIVE"

        const val STATION_ON_DEMAND_MAX_LIST_SIZE = 10
    }

    private var savedActionProvider: MediaSessionCustomActionProvider? = null
    private val customActionProvider = CustomActionProvider()

    abstract override fun initialiseApp()

    abstract override fun isAppInitialised(): Boolean
    abstract override fun isAppInitialising(): Boolean

    override fun onCreate() {

        // The player has to be initialised before the config that refers to it is handed to
        // AndroidAutoManager, and both happen before super.onCreate.
        com.renvolia.framework.player.Player.init(this)

        AndroidAutoManager.setConfig(
            AndroidAutoConfig(
                com.renvolia.framework.player.Player,
                MediaSessionHandler,
                RequestFactory(),
                Analytics,
                AnalyticsDefaults,
                lockScreenActivity = TAAndroidAutoLockScreenActivity::class.java
            )
        )

        super.onCreate()
    }

    override fun onAndroidAutoConnected() {
        super.onAndroidAutoConnected()
        // The provider in place before the connection is kept so it can be restored when Android
        // Auto disconnects.
        savedActionProvider = AndroidAutoManager.mediaSessionCustomActionProvider
        AndroidAutoManager.setMediaSessionCustomActionProvider(customActionProvider)
    }

    override fun onAndroidAutoDisconnected() {
        super.onAndroidAutoDisconnected()
        Core.handleExitFromTaskRemove()
        // If no provider was saved, the default is put back so the session never keeps the
        // Auto-only return-to-live action.
        AndroidAutoManager.setMediaSessionCustomActionProvider(savedActionProvider ?: DefaultCustomActionProvider())
    }

    override fun resolveParentId(parentId: String): String? = null

    override fun getRootExtras(): Bundle? = null

    override fun getChildren(parentMediaId: String): Pair<Boolean, MutableList<MediaBrowserCompat.MediaItem>> {
        var shouldBeSent = true
        val mediaItems: MutableList<MediaBrowserCompat.MediaItem> = mutableListOf()
        when (parentMediaId) {
            "__ROOT__" -> {
                Logger.d(this, "OnLoadChildren.ROOT")
                mediaItems.add(
                    InitialisingState.generateBrowsableMediaItem(
                        "MEDIA_ID_STATIONS",
                        LanguagesFeedRepo.strings.android_auto_station_tab,
                        R.drawable.android_auto_current_station.asResourceContentURI(this)
                    )
                )
                mediaItems.add(
                    InitialisingState.generateBrowsableMediaItem(
                        "MEDIA_ID_ON_DEMAND",
                        LanguagesFeedRepo.strings.android_auto_on_demand_tab,
                        R.drawable.android_auto_on_demand.asResourceContentURI(this)
                    )
                )
                // The root and suggested lists are built synchronously, so false marks that no
                // later asynchronous send will follow.
                shouldBeSent = false
            }
            "MEDIA_ID_STATIONS" -> {
                // Nothing is sent from here: getChildren returns true with the still-empty list,
                // and the coroutine later calls sendChildren itself, either directly or through
                // loadStationDirectory.
                CoroutineScope(Dispatchers.IO).launch {
                    // With more than one station the stations are listed; with one station or
                    // none, the browse skips straight to that station's directory. An empty
                    // stationId is passed on when there is no current station.
                    if (TemplateAppCore.getNumberOfStations() > 1) {
                        mediaItems.addAll(InitialisingState.getStationsMediaItems())
                    } else {
                        val stationId = TemplateAppCore.getCurrentStation()?.stationId ?: ""
                        loadStationDirectory(parentMediaId, stationId, mediaItems)
                        // loadStationDirectory calls sendChildren itself, so returning here keeps
                        // the result from being sent twice.
                        return@launch
                    }
                    sendChildren(mediaItems, parentMediaId)
                    return@launch
                }
            }
            "MEDIA_ID_ON_DEMAND" -> {
                // Same shape as the stations tab: returns true at once and sends later from the
                // coroutine.
                CoroutineScope(Dispatchers.IO).launch {
                    if (TemplateAppCore.getNumberOfStations() > 1) {
                        mediaItems.addAll(InitialisingState.getStationsOnDemandBrowsableMediaItems())
                    } else {
                        val stationId = TemplateAppCore.getCurrentStation()?.stationId ?: ""
                        loadStationOnDemandFeatures(parentMediaId, stationId, mediaItems)
                        // loadStationOnDemandFeatures and the loaders it calls always end in
                        // sendChildren, so returning avoids a second send.
                        return@launch
                    }
                    sendChildren(mediaItems, parentMediaId)
                    return@launch
                }
            }

            "__SUGGESTED__" -> {
                Logger.d(this, "OnLoadChildren.SUGGESTED")
                val suggMediaItems = InitialisingState.getSuggestedMediaItems(TemplateAppCore.getStations())
                mediaItems.addAll(suggMediaItems)
                shouldBeSent = false
            }
            else -> {
                // Child ids have the form "<category>|<params>", where the part after the first
                // '|' is parsed by toStringMap into stationId, featureId and feedId.
                if (parentMediaId.contains("MEDIA_ID_ON_DEMAND") || parentMediaId.contains("MEDIA_ID_STATIONS")) {
                    val mediaIDArray = parentMediaId.split("|").toTypedArray()

                    // An id with no '|' section matches no loader, so nothing is sent for it even
                    // though shouldBeSent stays true.
                    if (mediaIDArray.size > 1) {
                        val params = mediaIDArray[1].toStringMap()
                        val stationId: String? = params["stationId"]
                        val featureId: String? = params["featureId"]
                        val feedId: String? = params["feedId"]
                        when {

                            // MEDIA_ID_ON_DEMAND is tested first, so an id containing both markers
                            // is treated as on-demand.
                            parentMediaId.contains("MEDIA_ID_ON_DEMAND") -> {
                                // The most specific match wins: feedId leads to episodes,
                                // featureId to the feature, and stationId alone to the station's
                                // features. With no stationId nothing is loaded.
                                when {
                                    stationId != null && featureId != null && feedId != null -> {
                                        loadOnDemandEpisodes(parentMediaId, stationId, featureId, feedId, mediaItems)
                                    }
                                    stationId != null && featureId != null -> {
                                        loadFeature(parentMediaId, stationId, featureId, mediaItems)
                                    }
                                    stationId != null -> {
                                        loadStationOnDemandFeatures(parentMediaId, stationId, mediaItems)
                                    }
                                }

                            }
                            parentMediaId.contains("MEDIA_ID_STATIONS") -> {
                                when {
                                    stationId != null && featureId != null -> {
                                        loadStationOnDemandEpisodes(parentMediaId, stationId, featureId, mediaItems)
                                    }
                                    stationId != null -> {
                                        loadStationDirectory(parentMediaId, stationId, mediaItems)
                                    }
                                }
                            }
                        }

                    }
                } else {
                    // Unknown parent ids are answered synchronously with an empty list.
                    shouldBeSent = false
                }
            }
        }

        // When shouldBeSent is true the list is still empty here; the loaders fill it and send it
        // themselves.
        return Pair(shouldBeSent, mediaItems)
    }

    override fun playFromSearch(query: String?, extras: Bundle?) {
        val filter = query
        if (!filter.isNullOrEmpty()) {

            InitialisingState.startSearch(filter, this)

        } else {
            showError("No results were found")
        }
    }

    /**
     * The queue and current list are built from the whole result list, and the first result is
     * played at index 0.
     */
    fun handleSearchResults(query: String, services: List<MediaService>) {
        if (services.isEmpty()) {
            showError("No results found for $query")
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val searchListById = InitialisingState.createMediaMetaDataForSearchResults(services)

                InitialisingState.setSearchListById(searchListById)
                // Translate the search results into something Android Auto can
                // handle.
                val playingQueue: ArrayList<MediaSessionCompat.QueueItem> =
                    ArrayList(QueueConverter.convertToQueue(InitialisingState.getSearchListById().values))

                AndroidAutoManager.setMCurrentList(InitialisingState.getSearchListById())
                updateQueue(playingQueue, "MEDIA_ID_SEARCH")

                AndroidAutoManager.setMCurrentIndexOnQueue(0)

                // Station switching and playback are moved to the main thread, while the queue
                // work above runs on IO.
                CoroutineScope(Dispatchers.Main).launch {
                    val mediaService: MediaService = services[0]

                    // A station result is made current before play, so the later play call acts on
                    // the matching station.
                    if (mediaService is Startup.Station) {
                        mediaService.id?.let { stationId ->

                            if (!InitialisingState.isCurrentStation(stationId)) {
                                InitialisingState.switchStationTo(stationId)
                            }
                        }
                    }

                    services.play(0)
                }
            }
        }
    }

    override fun playFromMediaId(mediaId: String?, extras: Bundle?) {
        mediaId ?: return
        // Only ids that yield at least two parts (a category and an item) rebuild the queue.
        // Others go straight to skipToQueueItem with the existing queue.
        BrowseCategoryExtractor.extractBrowseCategoryFromMediaID(mediaId).apply {
            if (size >= 2) {
                val category = first()
                val categoryArray = category.split("|").toTypedArray()
                if ("__SUGGESTED__" == category) {
                    InitialisingState.setSuggestedMediaItemsMap(
                        InitialisingState.createMediaMetaDataFromStationServices(
                            TemplateAppCore.getStations()
                        )
                    )

                    AndroidAutoManager.setMCurrentList(InitialisingState.getSuggestedMediaItemsMap())
                    updateQueue(
                        QueueConverter.convertToQueue(ArrayList(InitialisingState.getSuggestedMediaItemsMap().values)),
                        category
                    )
                } else if ("MEDIA_ID_STATIONS" == category) {

                    AndroidAutoManager.setMCurrentList(InitialisingState.getCurrentStationsMediaItemMap())

                    updateQueue(
                        QueueConverter.convertToQueue(ArrayList(InitialisingState.getCurrentStationsMediaItemMap().values)),
                        category
                    )
                } else if (category.contains("MEDIA_ID_ON_DEMAND")) {

                    if (categoryArray.size > 1) {
                        val params: Map<String, String?> = categoryArray[1].toStringMap()
                        val feedId = params["feedId"]
                        val featureId = params["featureId"]
                        // feedId takes precedence over featureId, which matches the order used
                        // when browsing. The queue is named by that id so playMediaItem can find
                        // the branch through contains("MEDIA_ID_ON_DEMAND").
                        if (feedId != null) {

                            AndroidAutoManager.setMCurrentList(
                                InitialisingState.getOnDemandChannelMediaMetadataItemMapFor(
                                    feedId
                                )
                            )
                            // Reading the list back guards against a null map for an unknown feed
                            // or feature; in that case the queue is left unchanged.
                            AndroidAutoManager.getMCurrentList()?.let {
                                updateQueue(
                                    QueueConverter.convertToQueue(ArrayList(it.values)),
                                    "MEDIA_ID_ON_DEMAND|$feedId"
                                )
                            }

                        } else if (featureId != null) {

                            AndroidAutoManager.setMCurrentList(
                                InitialisingState.getOnDemandFeatureMediaMetadataItemMapFor(
                                    featureId
                                )
                            )
                            AndroidAutoManager.getMCurrentList()?.let {
                                updateQueue(
                                    QueueConverter.convertToQueue(ArrayList(it.values)),
                                    "MEDIA_ID_ON_DEMAND|$featureId"
                                )
                            }

                        }
                    }

                }
            }

            // Since we are playing all available items on the queue, we can skip to the item
            // that the user initially selected.
            skipToQueueItem(mediaId)
        }
    }

    override fun playMediaItem(
        uniqueMusicID: String,
        nowPlayingQueue: QueueConverter.NowPlayingQueue,
        musicType: String
    ) {
        // uniqueMusicID is parsed in the same key=value format as the params part of a browse id.
        val params = uniqueMusicID.toStringMap()
        if (nowPlayingQueue.mediaId == "MEDIA_ID_STATIONS" ||
            nowPlayingQueue.mediaId == "__SUGGESTED__"
        ) {
            val stationId = params["stationId"]
            if (stationId != null) {
                if (!InitialisingState.isCurrentStation(stationId)) {
                    InitialisingState.switchStationTo(stationId)
                }
            }

            InitialisingState.getCurrentStation()?.let { currentStation ->

                val isOnDemand = AndroidAutoManager.getNowPlayingQueue().playingQueue?.run {
                    size.isGreaterThan(1)
                } == true

                if (isOnDemand) {
                    // A negative index means the station is not in the list, and then nothing
                    // plays.
                    InitialisingState.getStationIdx(currentStation).takeIf { it >= 0 }?.let { idx ->
                        InitialisingState.getStations().play(idx)
                    }
                } else {
                    currentStation.play()
                }
            }
        } else if (nowPlayingQueue.mediaId?.contains("MEDIA_ID_ON_DEMAND") == true) {
            val featureId = params["featureId"]
            val feedId = params["feedId"]

            if (featureId != null && feedId != null) {
                InitialisingState.getOnDemandChannelItemsFor(feedId)?.let { items ->
                    items.play(AndroidAutoManager.getMCurrentIndexOnQueue())
                }

            } else if (featureId != null) {
                InitialisingState.getOnDemandFeatureItemsFor(featureId)?.let { items ->
                    items.play(AndroidAutoManager.getMCurrentIndexOnQueue())
                }
            }
        } else if (nowPlayingQueue.mediaId?.contains("MEDIA_ID_SEARCH") == true) {
            val searchResults = InitialisingState.getSearchResults()
            val currentIndexOnQueue = AndroidAutoManager.getMCurrentIndexOnQueue()
            // The index is checked against the result size so that a stale queue index cannot go
            // past the end of the list.
            if (!searchResults.isNullOrEmpty() && currentIndexOnQueue < searchResults.size) {
                val mediaService: MediaService = searchResults[currentIndexOnQueue]

                if (mediaService is Startup.Station) {
                    mediaService.id?.let { stationId ->

                        if (!InitialisingState.isCurrentStation(stationId)) {
                            InitialisingState.switchStationTo(stationId)
                        }
                    }
                }

                searchResults.play(currentIndexOnQueue)
            }
        }
    }

    override fun prepareQueue(queue: ArrayList<MediaSessionCompat.QueueItem>?, mediaId: String?) {
        // Nothing queued yet, so queue up the current station
        if (AndroidAutoManager.getNowPlayingQueue().playingQueue == null ||
            AndroidAutoManager.getNowPlayingQueue().mediaId == null
        ) {
            preLoadCurrentStation()
        }
    }

    /**
     * onComplete runs on IO after the queue update. NotificationDetail and the STOPPED state are
     * set in a separate main-thread coroutine, so their order relative to onComplete is not fixed.
     */
    private fun preLoadCurrentStation(onComplete: (() -> Unit)? = null) {
        InitialisingState.getCurrentStation()?.let { currentStation ->

            CoroutineScope(Dispatchers.IO).launch {
                AndroidAutoManager.setMCurrentList(InitialisingState.getCurrentStationsMediaItemMap())
                val mediaItems = ArrayList(InitialisingState.getCurrentStationsMediaItemMap().values)

                val source = currentStation.sourceForService
                source?.let {
                    val station = currentStation
                    CoroutineScope(Dispatchers.Main).launch {
                        // The source is set up on the main thread and reported as STOPPED at
                        // position 0, so the session shows the station without starting playback.
                        AndroidAutoManager.init(station, it)

                        AndroidAutoManager.getCurrentSource()?.let { src ->
                            AndroidAutoManager.updateNotification(NotificationDetail())

                            AndroidAutoManager.setMediaSessionPlaybackState(
                                AIMPlayerEvent.PlaybackState.STOPPED,
                                src, 0L
                            )
                        }
                    }
                }

                updateQueue(
                    QueueConverter.convertToQueue(mediaItems),
                    "MEDIA_ID_STATIONS"
                )

                // If there is a currentStation set the stationIdx as currentIndex.
                InitialisingState.getStationIdx(currentStation).takeIf { it >= 0 }?.let { idx ->
                    AndroidAutoManager.setMCurrentIndexOnQueue(idx)
                }

                onComplete?.invoke()
            }
        }
    }

    private fun loadStationDirectory(
        parentMediaId: String,
        stationId: String,
        mediaItems: MutableList<MediaBrowserCompat.MediaItem>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Check for on demand
            val featureTitle = LanguagesFeedRepo.strings.podcasts_latest_episode
            // The on-demand items are looked up first, because their presence decides whether the
            // live entry gets the listen_live title; with no items, a null title is passed.
            val onDemandItems = InitialisingState.getStationsODFeatureMediaItems(stationId, featureTitle ?: "")
            val liveTitle = if (onDemandItems.isNotEmpty()) LanguagesFeedRepo.strings.listen_live else null
            TemplateAppCore.getStationWithId(stationId)?.let { station ->
                InitialisingState.getStationDirectoryStationMediaItem(station, liveTitle)?.let { mediaItem ->
                    mediaItems.add(mediaItem)
                }
            }

            mediaItems.addAll(onDemandItems)

            sendChildren(mediaItems, parentMediaId)
        }
    }

    private fun loadStationOnDemandFeatures(
        parentMediaId: String,
        stationId: String,
        mediaItems: MutableList<MediaBrowserCompat.MediaItem>
    ) {
        val onDemandFeatures = TemplateAppCore.getStationWithId(stationId)?.getFeatureByType(Startup.FeatureType.ON_DEMAND)
        if (!onDemandFeatures.isNullOrEmpty()) {
            // A single feature is opened directly, skipping a one-entry menu; an empty id is
            // passed when that feature has no id.
            if (onDemandFeatures.size == 1) {
                loadFeature(parentMediaId, stationId, onDemandFeatures.first().id ?: "", mediaItems)
            } else {
                loadODFeatures(parentMediaId, stationId, mediaItems)
            }
            return
        }
        // A missing station or one with no on-demand features sends the list unchanged, which in
        // practice is empty.
        sendChildren(mediaItems, parentMediaId)
    }

    private fun loadODFeatures(
        parentMediaId: String,
        stationId: String,
        mediaItems: MutableList<MediaBrowserCompat.MediaItem>
    ) {
        CoroutineScope(Dispatchers.IO).launch {

            val mediaItemList = InitialisingState.getODFeatureMediaItems(stationId)
            mediaItems.addAll(mediaItemList)

            sendChildren(mediaItems, parentMediaId)
        }
    }

    private fun loadFeature(
        parentMediaId: String,
        stationId: String,
        featureId: String,
        mediaItems: MutableList<MediaBrowserCompat.MediaItem>
    ) {
        val feeds: List<Startup.Station.Feed>? = InitialisingState.getFeatureById(stationId, featureId)?.feeds

        if (!feeds.isNullOrEmpty()) {
            // With exactly one feed the episodes are shown directly. If that feed has no id, the
            // current list is sent so the browser still gets an answer.
            if (feeds.size == 1) {
                // stop here, only one feed to play
                feeds[0].id?.let {
                    loadOnDemandEpisodes(parentMediaId, stationId, featureId, it, mediaItems)
                } ?: run { sendChildren(mediaItems, parentMediaId) }
            } else {
                loadODChannels(parentMediaId, feeds, stationId, featureId, mediaItems)
            }
        } else {
            sendChildren(mediaItems, parentMediaId)
        }
    }

    private fun loadODChannels(
        parentMediaId: String,
        channels: List<Startup.Station.Feed>,
        stationId: String,
        featureId: String,
        mediaItems: MutableList<MediaBrowserCompat.MediaItem>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val mediaItemList = InitialisingState.getODChannelsMediaItemsFor(channels, stationId, featureId)
            mediaItems.addAll(mediaItemList)

            sendChildren(mediaItems, parentMediaId)
        }
    }

    /**
     * Load on-demand episodes using a single feed
     */
    private fun loadOnDemandEpisodes(
        parentMediaId: String,
        stationId: String,
        featureId: String,
        feedId: String,
        mediaItems: MutableList<MediaBrowserCompat.MediaItem>
    ) {
        // check if OD items already created. If they have then we use them rather than start the feed over again
        if (InitialisingState.hasODMediaItemsFor(featureId, feedId)) {
            CoroutineScope(Dispatchers.IO).launch {
                val mediaItemList = InitialisingState.getODMediaItemsFor(featureId, feedId)
                mediaItems.addAll(mediaItemList)
                sendChildren(mediaItems, parentMediaId)
            }
        } else {
            // no OD items created yet so start the feed
            val callback: (List<ODItem>?) -> Unit = {
                CoroutineScope(Dispatchers.IO).launch {
                    it?.let { list ->
                        mediaItems.addAll(InitialisingState.getODMediaItemsFor(featureId, feedId, list))
                    }
                    sendChildren(mediaItems, parentMediaId)
                }
            }
            TemplateAppCore.startODFeed(stationId, featureId, feedId, callback)
        }
    }

    private fun loadStationOnDemandEpisodes(
        parentMediaId: String,
        stationId: String,
        featureId: String,
        mediaItems: MutableList<MediaBrowserCompat.MediaItem>
    ) {
        // Check if feature exists and contains any feeds
        val station = TemplateAppCore.getStationFeatureById(stationId, featureId)
        // A missing feature or one with no feeds sends an empty answer right away instead of
        // starting feeds.
        val isValid = station?.feeds?.isNotEmpty() ?: false
        if (station == null || !isValid) {
            sendChildren(mediaItems, parentMediaId)
            return
        }

        // check if OD items already created. If they have then we use them rather than start the feed over again
        if (InitialisingState.hasODMediaItemsFor(featureId)) {
            CoroutineScope(Dispatchers.IO).launch {
                val mediaItemList = InitialisingState.getODMediaItemsFor(featureId)
                // At most STATION_ON_DEMAND_MAX_LIST_SIZE items are shown; with 25 cached items,
                // coerceAtMost(10) gives subList(0, 10), and with 4 items all 4 are kept.
                mediaItems.addAll(mediaItemList.subList(0, mediaItemList.size.coerceAtMost(STATION_ON_DEMAND_MAX_LIST_SIZE)))
                sendChildren(mediaItems, parentMediaId)
            }
        } else {
            // no OD items created yet so start the feeds
            val callback: (List<ODItem>?) -> Unit = {
                CoroutineScope(Dispatchers.IO).launch {
                    it?.let { list ->
                        val sublist = list.subList(0, list.size.coerceAtMost(STATION_ON_DEMAND_MAX_LIST_SIZE))
                        mediaItems.addAll(InitialisingState.getODMediaItemsFor(featureId, sublist))
                    }
                    sendChildren(mediaItems, parentMediaId)
                }
            }
            TemplateAppCore.startODFeeds(stationId, featureId, callback)
        }
    }

    override fun addCustomActions(stateBuilder: PlaybackStateCompat.Builder) {
    }

    override fun customAction(action: String?, extras: Bundle?) {
        Logger.d(this, "customAction $action, $extras")
        super.customAction(action, extras)

        if (action == CUSTOM_ACTION_RETURN_TO_LIVE) {
            InitialisingState.getCurrentStation()?.let { currentStation ->
                preLoadCurrentStation {
                    CoroutineScope(Dispatchers.Main).launch {
                        val callback: () -> Unit = { currentStation.play() }
                        val isOnDemand = AndroidAutoManager.getNowPlayingQueue().playingQueue?.run {
                            size.isGreaterThan(1)
                        } == true

                        if (isOnDemand) {
                            InitialisingState.getStationIdx(currentStation).takeIf { it >= 0 }?.let { idx ->
                                InitialisingState.getStations().play(idx)
                            }
                        } else {
                            // With a single-item queue the current station simply plays.
                            callback.invoke()
                        }
                    }
                }
            }
        }
    }

    class CustomActionProvider : DefaultCustomActionProvider() {

        override fun getCustomActions(
            context: Context,
            playbackState: AIMPlayerEvent.PlaybackState,
            positionMs: Long,
            playbackSpeed: Float,
            hasNext: Boolean,
            hasPrevious: Boolean,
            sourceType: MediaSource?
        ): List<PlaybackStateCompat.CustomAction> {

            val customActions = ArrayList<PlaybackStateCompat.CustomAction>()

            // Offer a return-to-live action while on-demand content is the source
            if (sourceType?.sourceType == SourceType.IP_OD) {
                val extras = Bundle()

                customActions.add(
                    PlaybackStateCompat.CustomAction.Builder(
                        CUSTOM_ACTION_RETURN_TO_LIVE,
                        context.getString(R.string.media_session_custom_action_return_to_live),
                        R.drawable.return_to_live
                    )
                        .setExtras(extras)
                        .build()
                )
            }

            customActions.addAll(
                super.getCustomActions(
                    context, playbackState, positionMs, playbackSpeed, hasNext, hasPrevious, sourceType
                )
            )

            return customActions
        }
    }
}
