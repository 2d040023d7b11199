/*
 * Adapts one ExoPlayer instance to the AdPlayer interface and turns its playback, load, position
 * and metadata callbacks into AdPlayer.Listener events. Each queued ad is tracked twice: the
 * playlist holds an Asset with its load state and the last loading callback sent, while a
 * ConcatenatingMediaSource holds the media sources the player plays in order. enqueue, dequeue and
 * the load callbacks keep the two lists, playingIndex and windowOffset in step, and windowOffset
 * maps player window indices back to playlist indices after failed sources are dropped. The
 * preparing flag hides buffering caused by prepare or seek, and status moves through its values
 * only in onPlayerStateChanged and the error paths.
 */
package com.obleno.player

import analytics.AnalyticsListener
import video.VideoSize
import extractor.DefaultExtractorsFactory
import icy.IcyInfo
import id3.ApicFrame
import id3.CommentFrame
import id3.TextInformationFrame
import Y3.f_2
import Y3.i_2
import Y3.l_2
import Y3.n_2
import V3.a_2
import metadata.Metadata
import android.net.Uri
import android.view.Surface
import androidx.annotation.VisibleForTesting
import cache.DownloadCache
import com.obleno.common.AdPlayer
import com.obleno.common.Utils
import com.obleno.common.macro.PlayerCapabilities
import com.obleno.common.macro.PlayerState
import com.obleno.common.video.AdVideoState
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import source.LoadEventInfo
import source.MediaLoadData
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import app.AppState

/**
 * Ad Player implementation that uses [ExoPlayer] to play ads.
 */
class InternalAdPlayer : AdPlayer, Player.Listener, AnalyticsListener, DownloadCache.DownloadListener {

    private class RawResourceSourceFactory : DataSource.Factory {

        companion object {
            val instance = RawResourceSourceFactory()
        }

        override fun createDataSource(): DataSource {
            // Each data source is built on the application context that AppState returns at the
            // time of the call.
            return RawResourceDataSource(AppState.getContext())
        }
    }

    private class FileSourceFactory : DataSource.Factory {

        companion object {
            val instance = FileSourceFactory()
        }

        override fun createDataSource(): DataSource {
            return FileDataSource()
        }
    }

    /**
     * One playlist entry. urlString is also the media id of the asset's media source, so dequeue
     * and onLoadError can pair an asset with its source by comparing the two strings. The fields
     * are mutable because the load callbacks update the entry in place.
     */
    @VisibleForTesting
    internal data class Asset(var urlString: String, var assetState: AssetState = AssetState.INITIALIZED, var lastLoadingCallbackSent: LastLoadingCallbackSent = LastLoadingCallbackSent.NONE)

    /**
     * Load state of an asset as set by the callbacks: LOADING in onLoadStarted, COMPLETED in
     * notifyLoadingFinished, FAILED in onLoadError and CANCELED in onLoadCanceled.
     */
    @VisibleForTesting
    internal enum class AssetState {
        INITIALIZED,
        LOADING,
        COMPLETED,
        FAILED,
        CANCELED
    }

    /**
     * Guards the loading callbacks so that each asset gets onLoading at most once and
     * onLoadingFinished at most once, and the latter only after the former, moving NONE to LOADING
     * to LOADING_FINISHED.
     */
    @VisibleForTesting
    internal enum class LastLoadingCallbackSent {
        NONE,
        LOADING,
        LOADING_FINISHED
    }

    override val name = "InternalAdPlayer"

    override val version = "1.1.0"

    override val playerCapabilities = listOf(PlayerCapabilities.SKIP, PlayerCapabilities.MUTE, PlayerCapabilities.FULLSCREEN)

    /**
     * When true, enqueue hands URLs other than raw resources to DownloadCache, progressive network
     * sources read through the cache, play cancels all downloads, and dequeue and track changes
     * remove or cancel cached entries.
     */
    override var cacheAssetsHint = true

    /**
     * When true, the playlist is built through enqueue, load does nothing and loading callbacks
     * carry the playlist index; when false only load sets up playback and those callbacks get
     * null.
     */
    override var enqueueEnabledHint = true

    override val isBufferingWhilePaused = true

    /**
     * Read only by getPlayerState, which reports FULLSCREEN from it.
     */
    private var videoState: AdVideoState? = null

    private var status = AdPlayer.Status.INITIALIZED

    /**
     * Duration of the current item in seconds. It stays null after reset until the first READY
     * state, and onPositionDiscontinuity refreshes it when the playing asset changes.
     */
    override var duration: Double? = null
        private set

    /**
     * Listeners are held weakly, so registering does not keep a listener alive; the concurrent
     * queue lets entries be removed while another loop iterates it.
     */
    @VisibleForTesting
    internal var listenerList: ConcurrentLinkedQueue<WeakReference<AdPlayer.Listener>> = ConcurrentLinkedQueue()

    /**
     * Built once with the application context and released only by cleanup.
     */
    private val player: SimpleExoPlayer = SimpleExoPlayer.Builder(AppState.getContext()).build()

    /**
     * Player position in milliseconds turned into seconds, for example 2500 ms gives 2.5.
     */
    override val currentTime: Double
        get() = player.currentPosition / 1000.0

    /**
     * Player source for the playlist; its windows follow the playlist order, less the assets whose
     * source onLoadError removed.
     */
    private val mediaSources = ConcatenatingMediaSource()

    @VisibleForTesting
    internal val playlist = CopyOnWriteArrayList<Asset>()

    /**
     * Playlist index of the asset being played; -1 means nothing has been prepared. enqueue and
     * dequeue shift it and track changes advance it.
     */
    private var playingIndex = -1

    /** Indicates that the player is buffering after preparing or seeking. Switches back to false when the player is ready after buffering */
    private var preparing = false

    /** Number of media sources removed after a load error. Used to map the window index of a media source to its index in the playlist. */
    private var windowOffset = 0

    /** Indicates that the pending seek was requested by seekToTrackEnd. */
    private var seekingToTrackEnd = false

    /**
     * Both registrations are needed: state, error and metadata events arrive through
     * Player.Listener, load events through AnalyticsListener. cleanup removes both.
     */
    init {
        this.player.addListener(this)
        this.player.addAnalyticsListener(this)
    }

    /**
     * Picks the data source and media source type from the URL. Raw resource and file URLs are
     * always progressive; network URLs are classified by Util.inferContentType on the URI with its
     * query removed, so a path ending in .m3u8 followed by a query string is still taken as HLS.
     */
    private fun createMediaSource2(urlString: String): MediaSource {
        val uri = Uri.parse(urlString)
        val uriWithoutQuery = Uri.parse(urlString).buildUpon()
            .clearQuery()
            .build()
        // The full URL, query included, becomes the media id; this is the string matched against
        // Asset.urlString elsewhere.
        val mediaItem = MediaItem.Builder()
            .setMediaId(urlString)
            .setUri(uri)
            .build()
        return if (urlString.startsWith("rawresource://", ignoreCase = true)) {
            ProgressiveMediaSource.Factory(RawResourceSourceFactory.instance,
                DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true))
                .createMediaSource(mediaItem)
        } else if (urlString.startsWith("file:///", ignoreCase = true)) {
            ProgressiveMediaSource.Factory(FileSourceFactory.instance,
                DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true))
                .createMediaSource(mediaItem)
        } else {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent(Utils.getDefaultUserAgent())
            when (Util.inferContentType(uriWithoutQuery)) {
                0 -> { // DASH
                    DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                }
                1 -> { // SmoothStreaming
                    SsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                }
                2 -> { // HLS
                    HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                }
                else -> {
                    // Only progressive network media can go through the download cache, and only
                    // while cacheAssetsHint is true; DASH, SmoothStreaming and HLS always read
                    // straight over HTTP.
                    ProgressiveMediaSource.Factory(
                        if (cacheAssetsHint) DownloadCache.getCacheDataSourceFactory(dataSourceFactory)
                        else dataSourceFactory,
                        DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
                    )
                        .createMediaSource(mediaItem)
                }
            }
        }
    }

    /**
     * Drops references whose listener has been collected. ConcurrentLinkedQueue iterators are
     * weakly consistent, so removing while iterating does not throw.
     */
    private fun removeDeadListeners() {
        val iterator = this.listenerList.iterator()
        while (iterator.hasNext()) {
            val listenerRef = iterator.next()
            if (listenerRef.get() == null) {
                this.listenerList.remove(listenerRef)
            }
        }
    }

    /**
     * Takes a playlist index, not a window index. An in-range asset is always marked COMPLETED,
     * but listeners hear onLoadingFinished only if onLoading was sent for it earlier. It is called
     * from onLoadCompleted with the window index plus windowOffset and from the READY state with
     * playingIndex.
     */
    private fun notifyLoadingFinished(index: Int) {
        if (index in 0 until this.playlist.size) {
            val asset = playlist[index]
            asset.assetState = AssetState.COMPLETED
            if (asset.lastLoadingCallbackSent == LastLoadingCallbackSent.LOADING) {
                asset.lastLoadingCallbackSent = LastLoadingCallbackSent.LOADING_FINISHED
                val inPlaylist = if (enqueueEnabledHint) index else null
                val iterator = this.listenerList.iterator()
                while (iterator.hasNext()) {
                    iterator.next().get()?.onLoadingFinished(inPlaylist)
                }
            }
        }
    }

    /**
     * Compares listeners by equality of the referent, so adding the same listener twice keeps one
     * entry. Collected entries are pruned first so they are not compared.
     */
    override fun addListener(listener: AdPlayer.Listener) {
        removeDeadListeners()

        // Add the listener only if it's not already in the list:
        val iterator = this.listenerList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().get() == listener) {
                return
            }
        }
        this.listenerList.add(WeakReference(listener))
    }

    /**
     * Removes this instance's event and analytics listeners from the player and releases the player.
     */
    fun cleanup() {
        this.player.removeAnalyticsListener(this)
        this.player.removeListener(this)
        // After release the player must not be used again, so the instance cannot play after
        // cleanup.
        this.player.release()
    }

    override fun clearVideoSurface(surface: Surface) {
        this.player.clearVideoSurface(surface)
    }

    /**
     * Out-of-range indices are ignored. Example: playlist A, B, C where B failed and lost its
     * source, so the sources are A, C and windowOffset is 1; dequeue(2) walks past A to source
     * index 1, finds C there and removes it, while dequeue(1) finds no match for B and lowers
     * windowOffset to 0.
     */
    override fun dequeue(index: Int) {
        if (index in 0 until this.playlist.size) {
            if (cacheAssetsHint) {
                // The cache key is the asset's URL string, the same string enqueue passed to the
                // cache.
                val urlString = this.playlist[index].urlString
                if (!urlString.startsWith("rawresource://", ignoreCase = true)) {
                    // remove the asset from the cache:
                    DownloadCache.removeAssetFromCache(urlString)
                }
            }
            // The sources keep the playlist's order, less the failed assets whose source was
            // removed; the media id (the URL string) pairs each source with its asset.
            var sourceIndex = 0
            for (i in 0 until index) {
                // The walk advances only when the source at sourceIndex belongs to asset i, so
                // assets whose source is gone are stepped over.
                if (sourceIndex < this.mediaSources.size && this.mediaSources.getMediaSource(sourceIndex).mediaItem.mediaId == this.playlist[i].urlString) {
                    sourceIndex++
                }
            }
            // Read before removeAt because it needs playlist[index].
            val hasSource = sourceIndex < this.mediaSources.size && this.mediaSources.getMediaSource(sourceIndex).mediaItem.mediaId == this.playlist[index].urlString
            this.playlist.removeAt(index)
            if (hasSource) {
                this.mediaSources.removeMediaSource(sourceIndex)
            } else if (this.windowOffset > 0) {
                // A failed asset whose source was already removed leaves; one fewer removed
                // source now lies before the later assets.
                this.windowOffset -= 1
            }

            // Update playingIndex:
            if (this.playingIndex >= index) {
                // Removing the playing asset itself also moves the index back by one, for example
                // from 2 to 1 on dequeue(2).
                this.playingIndex -= 1
            }
        }
    }

    /**
     * The asset is handed to the cache even when enqueue is disabled or the index is out of range.
     * Valid indices run from 0 to the playlist size, the latter appending, and the source is
     * inserted at the same index as the asset.
     */
    override fun enqueue(creativeUrlString: String, index: Int) {
        if (cacheAssetsHint && !creativeUrlString.startsWith("rawresource://", ignoreCase = true)) {
            DownloadCache.addAssetToCache(creativeUrlString, this)
        }
        if (enqueueEnabledHint && index in 0..playlist.size) {
            this.playlist.add(index, Asset(creativeUrlString, AssetState.INITIALIZED))
            val mediaSource = createMediaSource2(creativeUrlString)
            this.mediaSources.addMediaSource(index, mediaSource)
            // An insert at or before the playing asset pushes it one place later.
            if (this.playingIndex >= index) {
                this.playingIndex += 1
            }
            // Only the first source triggers setMediaSource and prepare; later sources are added
            // to the same ConcatenatingMediaSource the player already holds. preparing is set so
            // the initial buffering sends no onBuffering.
            if (this.mediaSources.size == 1) {
                // Prepare the player with the first enqueued asset:
                this.playingIndex = 0
                this.preparing = true
                this.player.setMediaSource(this.mediaSources)
                this.player.prepare()
            }
        }
    }

    override fun getPlayerState(): List<PlayerState> {
        return mutableListOf<PlayerState>().apply {
            if (videoState == AdVideoState.FULLSCREEN) add(PlayerState.FULLSCREEN)
            // MUTED only when the volume is exactly 0; FOREGROUND or BACKGROUND is always added.
            if (volume == 0.0f) add(PlayerState.MUTED)
            if (AppState.isInForeground) add(PlayerState.FOREGROUND) else add(PlayerState.BACKGROUND)
        }
    }

    /**
     * Replaces the whole playlist with a single asset when enqueue mode is off. playWhenReady is
     * saved and restored because reset clears it.
     */
    override fun load(creativeUrlString: String) {
        if (enqueueEnabledHint) {
            return
        }
        val playWhenReady = this.player.playWhenReady
        this.reset()
        this.player.playWhenReady = playWhenReady
        this.playlist.add(Asset(creativeUrlString, AssetState.INITIALIZED))
        val mediaSource = createMediaSource2(creativeUrlString)
        this.mediaSources.addMediaSource(mediaSource)
        this.playingIndex = 0
        this.preparing = true
        this.player.setMediaSource(this.mediaSources)
        this.player.prepare()
    }

    override fun onDownloadCompleted(assetUri: String) {}

    /**
     * Any failed download marks the whole player FAILED; the message falls back to naming the URI
     * when the error has no localized message.
     */
    override fun onDownloadFailed(assetUri: String, error: Error) {
        status = AdPlayer.Status.FAILED
        val iterator = listenerList.iterator()
        while (iterator.hasNext()) {
            iterator.next().get()?.onError(error.localizedMessage ?: "Download Failed for $assetUri")
        }
    }

    override fun onDownloadStarted(assetUri: String) {}

    /**
     * The window index is used directly as the playlist index here.
     */
    override fun onLoadCanceled(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        if (eventTime.windowIndex in 0 until this.playlist.size) {
            val asset = this.playlist[eventTime.windowIndex]
            asset.assetState = AssetState.CANCELED
        }
    }

    override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        // Maps the window to its playlist entry, for example window 1 with windowOffset 1 finishes
        // playlist entry 2.
        this.notifyLoadingFinished(eventTime.windowIndex + windowOffset)
    }

    /**
     * Marks the asset FAILED and reports onError for any in-range window. The source is removed
     * only when its media id equals the failing load's URI, so a failed load of another URI leaves
     * the source in place; windowOffset grows only in enqueue mode.
     */
    override fun onLoadError(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
        if (eventTime.windowIndex in 0 until this.playlist.size) {
            val asset = this.playlist[eventTime.windowIndex]
            asset.assetState = AssetState.FAILED
            // Remove the failed media source from the media source list:
            if (eventTime.windowIndex in 0 until this.mediaSources.size) {
                val mediaSource = this.mediaSources.getMediaSource(eventTime.windowIndex)
                if (mediaSource.mediaItem.mediaId == loadEventInfo.uri.toString()) {
                    this.mediaSources.removeMediaSource(eventTime.windowIndex)
                    if (enqueueEnabledHint) {
                        windowOffset++
                    }
                }
            }
            val message = "ExoPlayer failed to load media: ${loadEventInfo.uri} with ${error.message}"
            val iterator = this.listenerList.iterator()
            while (iterator.hasNext()) {
                iterator.next().get()?.onError(message)
            }
        }
    }

    /**
     * Marks the asset LOADING on each load start, but sends onLoading only the first time, with
     * the window index plus windowOffset as the playlist index in enqueue mode.
     */
    override fun onLoadStarted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        if (eventTime.windowIndex in 0 until this.playlist.size) {
            val asset = this.playlist[this.windowOffset + eventTime.windowIndex]
            asset.assetState = AssetState.LOADING
            if (asset.lastLoadingCallbackSent == LastLoadingCallbackSent.NONE) {
                asset.lastLoadingCallbackSent = LastLoadingCallbackSent.LOADING
                val inPlaylist = if (enqueueEnabledHint) eventTime.windowIndex + windowOffset else null
                val iterator = this.listenerList.iterator()
                while (iterator.hasNext()) {
                    iterator.next().get()?.onLoading(inPlaylist)
                }
            }
        }
    }

    /**
     * Only clears playWhenReady; PAUSED and onPause follow in onPlayerStateChanged once the player
     * reports READY.
     */
    override fun pause() {
        this.player.playWhenReady = false
    }

    override fun play() {
        if (cacheAssetsHint) {
            // Every pending cache download is cancelled before playback starts.
            DownloadCache.cancelAllDownloads()
        }
        this.player.playWhenReady = true
    }

    /**
     * Removes the first entry whose listener equals the given one, after pruning collected
     * entries.
     */
    override fun removeListener(listener: AdPlayer.Listener) {
        removeDeadListeners()
        val iterator = this.listenerList.iterator()
        while (iterator.hasNext()) {
            val listenerRef = iterator.next()
            if (listenerRef.get() == listener) {
                this.listenerList.remove(listenerRef)
                return
            }
        }
    }

    /**
     * Returns the player and both lists to the empty state; listeners stay registered. stop(true)
     * also resets the player's position and source.
     */
    override fun reset() {
        this.player.stop(true)
        this.player.playWhenReady = false
        this.status = AdPlayer.Status.INITIALIZED
        this.duration = null
        this.mediaSources.clear()
        this.playlist.clear()
        this.playingIndex = -1
        this.preparing = false
        this.windowOffset = 0
    }

    /**
     * Seeks within the current item, turning seconds into milliseconds, for example 12.5 gives
     * 12500. preparing makes the buffering this causes silent; it is cleared again if seekTo
     * throws.
     */
    override fun seekTo(position: Double) {
        try {
            this.preparing = true
            this.player.seekTo(this.player.currentMediaItemIndex, (position * 1000).toLong())
        } catch (e: Exception) {
            this.preparing = false
        }
    }

    /**
     * Finishes the current ad by seeking to the start of the next window. On success
     * onPositionDiscontinuity sends onSeekToTrackEnd; if the seek throws, status becomes FINISHED
     * and onSeekToTrackEnd is sent here, once, unless already FINISHED.
     */
    override fun seekToTrackEnd() {
        try {
            this.preparing = true
            this.seekingToTrackEnd = true
            // Setting next window will finish the current track:
            this.player.seekTo(this.playingIndex + 1, 0)
        } catch (e: Exception) {
            this.preparing = false
            this.seekingToTrackEnd = false
            if (this.status != AdPlayer.Status.FINISHED) {
                this.status = AdPlayer.Status.FINISHED
                val iterator = this.listenerList.iterator()
                while (iterator.hasNext()) {
                    iterator.next().get()?.onSeekToTrackEnd(this.playingIndex)
                }
            }
        }
    }

    override fun setVideoState(videoState: AdVideoState?) {
        this.videoState = videoState
    }

    override fun setVideoSurface(surface: Surface) {
        this.player.setVideoSurface(surface)
    }

    /**
     * Passes through to the player; getPlayerState treats 0 as muted.
     */
    override var volume: Float
        get() = this.player.volume
        set(value) {
            this.player.volume = value
        }

    override fun status(): AdPlayer.Status {
        return this.status
    }

    override fun toString(): String {
        return "InternalAdPlayer (name = $name, version = $version)"
    }

    // Player.Listener:

    /**
     * Called when the value returned from [SimpleExoPlayer.getPlayWhenReady] or the playback state changes.
     *
     * @param playWhenReady Whether playback will proceed when ready.
     * @param playbackState One of the `STATE` constants.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                this.status = AdPlayer.Status.INITIALIZED
            }

            Player.STATE_BUFFERING -> {
                // Buffering before anything is prepared is ignored. While preparing, the status
                // still becomes BUFFERING but no onBuffering is sent.
                if (playingIndex >= 0) {
                    this.status = AdPlayer.Status.BUFFERING
                    if (!preparing) {
                        val iterator = this.listenerList.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().get()?.onBuffering()
                        }
                    }
                }
            }

            Player.STATE_READY -> {
                // Set player duration as soon as it's ready if it's not already set:
                if (this.duration == null) {
                    // Player duration in milliseconds turned into seconds, for example 15000 gives
                    // 15.0; it is only set here when still null.
                    this.duration = this.player.duration / 1000.0
                }
                // Handle state after buffering:
                if (this.status == AdPlayer.Status.BUFFERING) { // buffering finish
                    this.status = AdPlayer.Status.BUFFERING_FINISHED
                    val iterator = this.listenerList.iterator()
                    if (preparing) {
                        preparing = false
                    } else {
                        while (iterator.hasNext()) {
                            iterator.next().get()?.onBufferingFinished()
                        }
                    }
                }
                // Only a change from PAUSED counts as a resume; any other previous status,
                // including BUFFERING_FINISHED after a rebuffer, takes the onPlay branch.
                if (playWhenReady && this.status != AdPlayer.Status.PLAYING) { // resume, play
                    val previousStatus = this.status
                    this.status = AdPlayer.Status.PLAYING
                    if (previousStatus == AdPlayer.Status.PAUSED) { // resume
                        val iterator = this.listenerList.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().get()?.onResume()
                        }
                    } else { // play called on track start
                        // Ensures the playing asset's onLoadingFinished goes out before onPlay if
                        // onLoading was sent and not yet finished.
                        this.notifyLoadingFinished(this.playingIndex)
                        val iterator = this.listenerList.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().get()?.onPlay()
                        }
                    }
                } else if (!playWhenReady && this.status == AdPlayer.Status.PLAYING) { // pause
                    this.status = AdPlayer.Status.PAUSED
                    val iterator = this.listenerList.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().get()?.onPause()
                    }
                }
            }

            Player.STATE_ENDED -> {
                // Clearing playWhenReady makes the player report ENDED again with playWhenReady
                // false, and that second call takes the branch below and sends onEnded once.
                if (playWhenReady) {
                    this.player.playWhenReady = false
                } else if (this.status != AdPlayer.Status.FINISHED) {
                    this.status = AdPlayer.Status.FINISHED
                    val iterator = this.listenerList.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().get()?.onEnded()
                    }
                }
            }
        }
    }

    /**
     * Called when an error occurs. Marks the player as failed and notifies the listeners.
     *
     * @param error The error.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Any playback error marks the player FAILED; the message carries the error's stack trace
        // as text.
        status = AdPlayer.Status.FAILED
        val message = "Something went wrong with obleno ad player: ${Utils.printStackTraceInString(error)}"
        val iterator = listenerList.iterator()
        while (iterator.hasNext()) {
            iterator.next().get()?.onError(message)
        }
    }

    /**
     * Called when a position discontinuity occurs. A transition to the next track or a seek to the
     * track end moves the playing index to the next asset.
     *
     * @param reason The [Player.DiscontinuityReason] for the discontinuity.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        var positionDiscontinuity = false

        // An automatic move to the next window advances playingIndex, refreshes duration and sends
        // onTrackChanged with the new index.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            this.playingIndex += 1
            this.duration = this.player.duration / 1000.0
            positionDiscontinuity = true
            val iterator = this.listenerList.iterator()
            while (iterator.hasNext()) {
                iterator.next().get()?.onTrackChanged(this.playingIndex)
            }
        } else if (reason == Player.DISCONTINUITY_REASON_SEEK && this.seekingToTrackEnd) {
            this.seekingToTrackEnd = false
            val iterator = this.listenerList.iterator()
            while (iterator.hasNext()) {
                iterator.next().get()?.onSeekToTrackEnd(this.playingIndex)
            }
            this.playingIndex += 1
            this.duration = this.player.duration / 1000.0
            positionDiscontinuity = true
        }

        // After a move to another asset, the download of the asset just left is cancelled, for
        // example moving from 0 to 1 cancels the download for source 0's media id.
        if (cacheAssetsHint && positionDiscontinuity) {
            // Movement to another asset, we can cancel the downloading of the last finished asset:
            val position = this.playingIndex - 1
            if (position in 0 until this.mediaSources.size) {
                val mediaSource = this.mediaSources.getMediaSource(this.playingIndex - 1)
                val urlString = mediaSource.mediaItem.mediaId
                DownloadCache.cancelDownload(urlString)
            }
        }
    }

    /**
     * Called when the player volume changes.
     *
     * @param volume The new player volume.
     */
    override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
        val iterator = listenerList.iterator()
        while (iterator.hasNext()) {
            // Forwards every player volume change, whoever made it.
            iterator.next().get()?.onVolumeChanged(volume)
        }
    }

    /**
     * Called when [SimpleExoPlayer.getVideoSize] changes.
     *
     * @param videoSize The new video size.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val iterator = this.listenerList.iterator()
        while (iterator.hasNext()) {
            // Passes this player so a listener can tell which player changed size.
            iterator.next().get()?.onVideoSizeChanged(this, videoSize.width, videoSize.height)
        }
    }

    /**
     * Called when there is metadata associated with the current playback time.
     *
     * @param metadata The metadata.
     */
    override fun onMetadata(metadata: Metadata) {
        // Flattens all entries into one key-value list and sends it to listeners, even when it
        // ends up empty. Types matched by an empty branch, and any type not matched, add nothing;
        // an ApicFrame's description and MIME type are both stored under the key description.
        val keyValueList = mutableListOf<AdPlayer.KeyValue>()
        for (i in 0 until metadata.length()) {
            when (val entry = metadata[i]) {
                is IcyInfo -> {
                    if (entry.title != null) keyValueList.add(AdPlayer.KeyValue("title", entry.title ?: ""))
                    if (entry.url != null) keyValueList.add(AdPlayer.KeyValue("url", entry.url ?: ""))
                }
                is TextInformationFrame -> {
                    if (entry.value.isNotEmpty()) keyValueList.add(AdPlayer.KeyValue("value", entry.value))
                    if (!entry.description.isNullOrEmpty()) keyValueList.add(AdPlayer.KeyValue("description", entry.description.toString()))
                }
                is n_2 -> {

                }
                is l_2 -> {

                }
                is f_2 -> {

                }
                is ApicFrame -> {
                    if (!entry.description.isNullOrEmpty()) keyValueList.add(AdPlayer.KeyValue("description", entry.description.toString()))
                    if (entry.mimeType.isNotEmpty()) keyValueList.add(AdPlayer.KeyValue("description", entry.mimeType))
                }
                is CommentFrame -> {
                    if (entry.text.isNotEmpty()) keyValueList.add(AdPlayer.KeyValue("text", entry.text))
                }
                is i_2 -> {

                }
                is a_2 -> {

                }
            }
        }
        this@InternalAdPlayer.listenerList.iterator().let {
            while (it.hasNext()) {
                it.next().get()?.onMetadata(keyValueList)
            }
        }
    }
}
