package com.renvolia.framework.androidauto

import android.support.v4.media.MediaMetadataCompat
import androidx.lifecycle.MutableLiveData
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.CustomActionProvider
import com.renvolia.framework.base.player.NotificationDetail
import media.MediaService
import media.MediaSource

/**
 * Holds the Android Auto service's configuration and its now-playing state: the queue in the
 * media session, the items it was made from and the place in it; and hands the service's player
 * and media session calls on to the configured player and session.
 */
object AndroidAutoManager {

    /**
     * Null until setConfig. Every member that reads config throws IllegalStateException before
     * that.
     */
    private var autoConfig: AndroidAutoConfig? = null

    /** The configuration; the service sets it before it is created ([setConfig]). */
    val config: AndroidAutoConfig
        get() = checkNotNull(autoConfig) { "AndroidAutoManager.setConfig was not called" }

    /** Whether a car is connected (Android Auto's connection broadcast). */
    val isConnected = MutableLiveData(false)

    /**
     * These three fields are volatile, so a value set on one thread is seen on another. They are
     * written one by one, so a reader may see the queue changed before the list or the index.
     */
    @Volatile
    private var nowPlayingQueue = QueueConverter.NowPlayingQueue()

    @Volatile
    private var currentList: Map<String, MediaMetadataCompat>? = null

    @Volatile
    private var currentIndexOnQueue = 0

    fun setConfig(config: AndroidAutoConfig) {
        autoConfig = config
    }

    /** The provider of the custom actions (rewind, return to live ...) that the session offers. */
    val mediaSessionCustomActionProvider: CustomActionProvider
        get() = config.mediaSessionHandler.mediaSessionCustomActionProvider

    /**
     * Needs setConfig first. The provider is replaced on the configured session handler, so every
     * later read of mediaSessionCustomActionProvider gives it.
     */
    fun setMediaSessionCustomActionProvider(provider: CustomActionProvider) {
        config.mediaSessionHandler.mediaSessionCustomActionProvider = provider
    }

    fun getNowPlayingQueue(): QueueConverter.NowPlayingQueue = nowPlayingQueue

    fun setNowPlayingQueue(queue: QueueConverter.NowPlayingQueue) {
        nowPlayingQueue = queue
    }

    /** The media items of the queue, by media id. */
    fun getMCurrentList(): Map<String, MediaMetadataCompat>? = currentList

    fun setMCurrentList(list: Map<String, MediaMetadataCompat>?) {
        currentList = list
    }

    fun getMCurrentIndexOnQueue(): Int = currentIndexOnQueue

    /**
     * The index is not checked against the queue's size. skipToQueueItem sets only indexes it has
     * found in the queue.
     */
    fun setMCurrentIndexOnQueue(index: Int) {
        currentIndexOnQueue = index
    }

    /** Loads [service] into the player without playing it. */
    fun init(service: MediaService, source: MediaSource) = config.player.init(service, source)

    fun getCurrentSource(): MediaSource? = config.player.currentSource

    fun updateNotification(detail: NotificationDetail) = config.player.updateNotification(detail)

    /**
     * Speed is always reported as 1f. Whether there is a next or previous item is read from the
     * player at the time of the call.
     */
    fun setMediaSessionPlaybackState(state: AIMPlayerEvent.PlaybackState, source: MediaSource, positionMs: Long) =
        config.player.let { player ->
            config.mediaSessionHandler.setMediaSessionPlaybackState(
                state, positionMs, 1f, player.hasNext(), player.hasPrevious(), true, source
            )
        }
}
