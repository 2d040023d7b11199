package com.renvolia.framework.androidauto

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import com.renvolia.framework.base.analytics.AIMAnalyticEvent.Event
import com.renvolia.framework.base.analytics.AIMAnalyticEvent.PlaceHolder
import com.renvolia.framework.base.player.PlayerMediaSessionCallback
import mediaid.BrowseCategoryExtractor
import player2.AppInitialiser

/**
 * The media browser service that a car's media browser (Android Auto) binds. It answers the
 * browse tree from [getChildren] (at once, or later through [sendChildren]), plays what the car
 * picks through the media session of [AndroidAutoManager]'s configuration, and starts the app
 * ([initialiseApp]) when it has not started: browse and play requests that come before are
 * answered once the app reports [onAppInitialised].
 */
abstract class AndroidAutoService : MediaBrowserServiceCompat(), AppInitialiser {

    companion object {
        const val MEDIA_ID_ROOT = "__ROOT__"
        const val MEDIA_ID_SUGGESTED = "__SUGGESTED__"

        /** Android Auto's broadcast of its connection to a car. */
        const val ACTION_MEDIA_STATUS = "com.google.android.gms.car.media.STATUS"
        const val EXTRA_MEDIA_CONNECTION_STATUS = "media_connection_status"
        const val MEDIA_CONNECTED = "media_connected"
    }

    /**
     * Read on each use, so setConfig must be called before the service is created, or onCreate
     * throws.
     */
    private val config get() = AndroidAutoManager.config

    /** Browse requests that wait for their children, by the parent id that [sendChildren] names. */
    private val pendingResults = HashMap<String, MutableList<Result<MutableList<MediaBrowserCompat.MediaItem>>>>()

    /** Browse requests that came before the app had started. */
    private val waitingForStart = mutableListOf<Pair<String, Result<MutableList<MediaBrowserCompat.MediaItem>>>>()

    private val carConnectionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any status other than MEDIA_CONNECTED counts as a disconnect, and so does a missing
            // extra.
            if (intent.getStringExtra(EXTRA_MEDIA_CONNECTION_STATUS) == MEDIA_CONNECTED) onAndroidAutoConnected()
            else onAndroidAutoDisconnected()
        }
    }

    /** The car's transport controls, which the media session hands on while this service runs. */
    private val sessionCallback = object : MediaSessionCompat.Callback() {
        // The transport controls go straight to the player without waiting for the app to start.
        // Only play-from-media-id waits for it.
        override fun onPlay() = config.player.play()
        override fun onPause() = config.player.pause()
        override fun onStop() = config.player.stop()
        override fun onSkipToNext() = config.player.skipForward()
        override fun onSkipToPrevious() = config.player.skipBackward()
        override fun onFastForward() = config.player.seekForward()
        override fun onRewind() = config.player.seekBackward()
        override fun onPlayFromSearch(query: String?, extras: Bundle?) = playFromSearch(query, extras)
        override fun onCustomAction(action: String?, extras: Bundle?) = customAction(action, extras)

        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            if (isAppInitialised()) {
                playFromMediaId(mediaId, extras)
            } else {
                // Played once the app has started.
                config.mediaSessionHandler.setPendingPlayFromMediaId(mediaId)
                // A start is begun only when none is under way. Until then the request waits in
                // the session handler.
                if (!isAppInitialising()) initialiseApp()
            }
        }

        override fun onSkipToQueueItem(id: Long) {
            // The item is matched by queue id rather than taken by index. An unknown id, or no
            // queue, does nothing.
            AndroidAutoManager.getNowPlayingQueue().playingQueue?.firstOrNull { it.queueId == id }
                ?.description?.mediaId?.let { skipToQueueItem(it) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The sessions are made first, because the token and the callback below come from them.
        config.mediaSessionHandler.initMediaSessions(this)
        config.mediaSessionHandler.sessionToken?.let { sessionToken = it }
        config.mediaSessionHandler.setMediaSessionCallback(sessionCallback)
        // RECEIVER_EXPORTED lets the car connection broadcast, which comes from another app, reach
        // this receiver.
        ContextCompat.registerReceiver(
            this, carConnectionReceiver, IntentFilter(ACTION_MEDIA_STATUS), ContextCompat.RECEIVER_EXPORTED
        )
        // If the app has already started, the car gets the now-playing queue at once. Otherwise
        // onAppInitialised prepares it.
        if (isAppInitialised()) prepareNowPlaying()
        else if (!isAppInitialising()) initialiseApp()
    }

    override fun onDestroy() {
        // Paired with the registration in onCreate. The callback is cleared so the session no
        // longer calls into a destroyed service.
        unregisterReceiver(carConnectionReceiver)
        config.mediaSessionHandler.setMediaSessionCallback(null)
        super.onDestroy()
    }

    /**
     * Called once the start that [initialiseApp] began has ended: the browse requests and the play
     * request that waited for it are answered.
     */
    fun onAppInitialised() {
        // The list is copied and cleared under the lock, so loadChildren runs outside it and each
        // waiting request is answered once.
        val waiting = synchronized(waitingForStart) { waitingForStart.toList().also { waitingForStart.clear() } }
        waiting.forEach { (parentId, result) -> loadChildren(parentId, result) }
        // A play that waited takes the place of preparing the queue. The pending id is cleared
        // first so it is played only once.
        val pendingMediaId = config.mediaSessionHandler.pendingPlayFromMediaId
        if (pendingMediaId != null) {
            config.mediaSessionHandler.clearPendingPlayFromMediaId()
            playFromMediaId(pendingMediaId, null)
        } else {
            prepareNowPlaying()
        }
    }

    /**
     * A receiver registered without a handler runs on the main thread, so the LiveData value can
     * be set directly.
     */
    open fun onAndroidAutoConnected() {
        AndroidAutoManager.isConnected.value = true
        config.lockScreenActivity?.let {
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service.
            startActivity(Intent(this, it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    open fun onAndroidAutoDisconnected() {
        AndroidAutoManager.isConnected.value = false
    }

    /** A system media browser asking for suggestions gets the suggested root, any other the browse root. */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        if (rootHints?.getBoolean(BrowserRoot.EXTRA_SUGGESTED) == true) {
            BrowserRoot(MEDIA_ID_SUGGESTED, Bundle().apply { putBoolean(BrowserRoot.EXTRA_SUGGESTED, true) })
        } else {
            BrowserRoot(MEDIA_ID_ROOT, getRootExtras())
        }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // The result is detached because it may be answered after this returns. Returning without
        // sending or detaching makes the browser service throw.
        result.detach()
        // Every browse request is reported, including one that waits for the app to start.
        sendAnalyticEvent(Event.CAR_DIRECTORY_NAVIGATION, PlaceHolder.CAR_DIRECTORY_NAME, parentId)
        if (isAppInitialised()) {
            loadChildren(parentId, result)
        } else {
            // The parent id is kept as it was asked; it is resolved only when onAppInitialised
            // loads it.
            synchronized(waitingForStart) { waitingForStart.add(parentId to result) }
            if (!isAppInitialising()) initialiseApp()
        }
    }

    private fun loadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // A parent listed under another id is answered from that id. A null result keeps the id as
        // it was asked.
        val id = resolveParentId(parentId) ?: parentId
        // Kept before the children are asked for, as they may be sent from another thread at once.
        synchronized(pendingResults) { pendingResults.getOrPut(id) { mutableListOf() }.add(result) }
        val (sentLater, mediaItems) = getChildren(id)
        // Otherwise the implementation must call sendChildren with the resolved id, or the
        // requests stay waiting.
        if (!sentLater) sendChildren(mediaItems, id)
    }

    /** Answers the browse requests for [parentMediaId] that wait for their children. */
    fun sendChildren(mediaItems: MutableList<MediaBrowserCompat.MediaItem>, parentMediaId: String) {
        // The entry is removed under the lock and answered outside it. Every request for the id
        // gets the same list, and an id with none waiting is ignored.
        synchronized(pendingResults) { pendingResults.remove(parentMediaId) }?.forEach { it.sendResult(mediaItems) }
    }

    /** Sets the media session's queue, made from the browse category [mediaId]. */
    fun updateQueue(queue: List<MediaSessionCompat.QueueItem>, mediaId: String) {
        // The manager's copy is the one that the skip-to-item paths search, so it is set together
        // with the session's queue.
        AndroidAutoManager.setNowPlayingQueue(QueueConverter.NowPlayingQueue(queue, mediaId))
        config.mediaSessionHandler.setQueue(queue.toMutableList())
    }

    /** Plays the queue's item [mediaId] ([playMediaItem]); an id that is not in the queue plays nothing. */
    fun skipToQueueItem(mediaId: String) {
        val nowPlayingQueue = AndroidAutoManager.getNowPlayingQueue()
        val index = nowPlayingQueue.playingQueue?.indexOfFirst { it.description.mediaId == mediaId } ?: -1
        // An id that is not in the queue, or a missing queue, gives -1, and nothing is played.
        if (index < 0) return
        AndroidAutoManager.setMCurrentIndexOnQueue(index)
        nowPlayingQueue.playingQueue?.get(index)?.description?.title?.let {
            sendAnalyticEvent(Event.CAR_DIRECTORY_ITEM_SELECTED, PlaceHolder.CAR_ITEM_NAME, it.toString())
        }
        // The category is the first part of the id and the item the last. With a single part, that
        // part is both.
        val parts = BrowseCategoryExtractor.extractBrowseCategoryFromMediaID(mediaId)
        playMediaItem(parts.last(), nowPlayingQueue, parts.first())
    }

    /** Shows [message] in the car as an error of the media session. */
    fun showError(message: String) {
        // The error is non-fatal, so it is reported with the player's current position and speed.
        config.mediaSessionHandler.setNonFatalError(
            PlaybackStateCompat.ERROR_CODE_APP_ERROR, message, config.player.positionMs, config.player.playbackSpeed
        )
    }

    /** Handles the custom actions that the framework offers (rewind, fast forward). */
    open fun customAction(action: String?, extras: Bundle?) {
        // Other actions are ignored here; a subclass overrides this to handle its own.
        when (action) {
            PlayerMediaSessionCallback.AIM_ACTION_REWIND -> config.player.seekBackward()
            PlayerMediaSessionCallback.AIM_ACTION_FAST_FORWARD -> config.player.seekForward()
        }
    }

    /** With nothing in the player yet, the car is shown what [prepareQueue] queues. */
    private fun prepareNowPlaying() {
        // What the player already has loaded is never replaced.
        if (config.player.currentService != null) return
        // The queue is copied into a new ArrayList for prepareQueue. Both values are null while no
        // queue has been set.
        AndroidAutoManager.getNowPlayingQueue().let { prepareQueue(it.playingQueue?.let(::ArrayList), it.mediaId) }
    }

    private fun sendAnalyticEvent(event: Event, key: PlaceHolder, value: String) {
        config.analytics.newEvent(event).also {
            it.putValue(key, value)
            config.analyticsDefaults.addValuesForEvent(it)
            config.analytics.sendAnalyticEvent(it)
        }
    }

    /** The id that [parentId] is listed under, or null for itself. */
    abstract fun resolveParentId(parentId: String): String?

    abstract fun getRootExtras(): Bundle?

    /**
     * The children of [parentMediaId], and whether they are sent later ([sendChildren]) rather
     * than in the list given back.
     */
    abstract fun getChildren(parentMediaId: String): Pair<Boolean, MutableList<MediaBrowserCompat.MediaItem>>

    abstract fun playFromSearch(query: String?, extras: Bundle?)

    abstract fun playFromMediaId(mediaId: String?, extras: Bundle?)

    /** Plays the item [uniqueMusicID] of the browse category [musicType], the queue's current item. */
    abstract fun playMediaItem(
        uniqueMusicID: String,
        nowPlayingQueue: QueueConverter.NowPlayingQueue,
        musicType: String
    )

    /** Queues what the car shows before anything is played. */
    abstract fun prepareQueue(queue: ArrayList<MediaSessionCompat.QueueItem>?, mediaId: String?)

    abstract fun addCustomActions(stateBuilder: PlaybackStateCompat.Builder)
}
