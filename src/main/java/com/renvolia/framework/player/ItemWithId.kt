package com.renvolia.framework.player

import advert2.AdvertViewConfig
import android.net.Uri
import android.os.Bundle
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType
import com.renvolia.framework.player.common.StreamSource
import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import media.PlaybackPosition
import org.json.JSONObject
import playback.BaseBearer

/**
 * A playable item of a content feed (an episode, a news item with media): what it shows, set
 * through the "the" fields, and the sources it can be played from, added with [addSource].
 */
open class ItemWithId : MediaService {

    var theId: String? = null
    var theTitle: String? = null
    var theDescription: String? = null
    var theImageUrl: String? = null
    /** In ms, -1 when unknown. */
    var theDuration: Long? = null

    /**
     * A missing id, title or description reads as an empty string, so callers never see null.
     */
    override val id: String get() = theId ?: ""
    override val title: String get() = theTitle ?: ""
    override val description: String get() = theDescription ?: ""
    override val imageUrl: String? get() = theImageUrl
    override val imageErrorUrl: String? = null
    override val imageErrorRes: Int? = null
    override val duration: Long? get() = theDuration

    override val player: PlayerController get() = Player
    override val advertConfig: AdvertViewConfig? = null
    override val sources: HashMap<SourceType, MutableList<*>> = hashMapOf()
    override var additionalMetaData: JSONObject = JSONObject()

    @Suppress("UNCHECKED_CAST")
    private val ipSources: MutableList<MediaSource>?
        get() = sources[SourceType.IP] as MutableList<MediaSource>?

    override val sourceForService: MediaSource?
        get() = ipSources?.let { getNextAvailableSource(it) }

    override fun canSkipService(): Boolean = true

    override fun setAllSourcesFailedSate(failed: Boolean) {
        ipSources?.let { setAllSourcesFailedSate(it, failed) }
    }

    /** Adds an IP source once; sources are tried in the order they were added. */
    fun addSource(source: PlaybackPosition) {
        // The IP list is made on the first add and put in the map, so later adds and reads share
        // the same list.
        val list = ipSources ?: mutableListOf<MediaSource>().also { sources[SourceType.IP] = it }
        // Duplicates are found by equals, so the same object added twice is kept once.
        if (!list.contains(source)) list.add(source)
    }

    /** Adds the source of a downloaded item. */
    fun addSource(playable: OfflinePlayable) = addSource(source = playable)

    /** A source that has a high-quality stream. */
    interface HqStreamSource {
        val hqStream: PlaybackBearer?
    }

    /**
     * An on-demand source: the high- and low-quality streams from the feed and, once the item is
     * downloaded, the [offlineStream] file, which is then played instead of the streams.
     */
    class OfflineStreamConfig(
        override val hqStream: PlaybackBearer?,
        val lqStream: PlaybackBearer?
    ) : StreamSource, HqStreamSource {

        var offlineStream: OfflineFile? = null

        /**
         * The id follows the high-quality URL, then the low-quality one, and is empty without
         * either. It never uses the offline file, so an item keeps its id once downloaded.
         */
        override val id: String get() = hqStream?.mediaUrl ?: lqStream?.mediaUrl ?: ""
        override val sourceType: SourceType = SourceType.IP_OD

        /**
         * Once downloaded, both quality slots give the offline file, so it plays whichever quality
         * is chosen.
         */
        override var hQStream: PlaybackBearer?
            get() = offlineStream ?: hqStream
            set(value) {}
        override var lQStream: PlaybackBearer?
            get() = offlineStream ?: lqStream
            set(value) {}
        override val bearers: MutableList<PlaybackBearer>
            get() = listOfNotNull(offlineStream, hqStream, lqStream).toMutableList()

        /**
         * On-demand items start seekable and pausable.
         */
        private var canSeek = true
        private var canPause = true
        private var failed = false

        override fun canSeek(): Boolean = canSeek
        override fun setCanSeek(canSeek: Boolean) { this.canSeek = canSeek }
        override fun canPause(): Boolean = canPause
        override fun setCanPause(canPause: Boolean) { this.canPause = canPause }
        override fun hasFailed(): Boolean = failed
        override fun setFailed(failed: Boolean) { this.failed = failed }

        /** A stream of the feed, by URL. */
        open class Stream(
            val theMediaUrl: String? = null,
            val theMimeType: String? = null,
            persistPlaybackPosition: Boolean = true
        ) : BaseBearer(persistPlaybackPosition, Bundle()) {
            override val mediaUrl: String? get() = theMediaUrl
            override val mimeType: String? get() = theMimeType
            /**
             * The position is kept unless the stream was made with persistPlaybackPosition false.
             */
            override fun shouldPersistPlaybackPosition(): Boolean = persistPlaybackPosition
        }

        /** The downloaded file of an item. */
        class OfflineFile(val mediaUri: Uri, private val theMimeType: String?) : BaseBearer(true, Bundle()) {
            override val mediaUrl: String get() = mediaUri.toString()
            override val mimeType: String? get() = theMimeType
            override fun shouldPersistPlaybackPosition(): Boolean = persistPlaybackPosition
        }
    }

    /**
     * The source of an item rebuilt from its download's metadata: the downloaded file
     * ([theOfflineStream]), played when there is one, else the streams it was downloaded from.
     */
    class OfflinePlayable : StreamSource, HqStreamSource {

        /**
         * JvmName keeps the JVM getters and setters of HQStream and LQStream from clashing with
         * those of hQStream and lQStream, which would otherwise get the same names.
         */
        @get:JvmName("getHQStreamOfItem") @set:JvmName("setHQStreamOfItem")
        var HQStream: PlaybackBearer? = null
        @get:JvmName("getLQStreamOfItem") @set:JvmName("setLQStreamOfItem")
        var LQStream: PlaybackBearer? = null
        var theOfflineStream: OfflineStream? = null

        override val hqStream: PlaybackBearer? get() = HQStream
        /**
         * Falls back to the offline file's URL, so a download without stream URLs still has an id.
         */
        override val id: String get() = HQStream?.mediaUrl ?: theOfflineStream?.mediaUrl ?: ""
        override val sourceType: SourceType = SourceType.IP_OD

        /**
         * Setting hQStream writes HQStream, but reading it still gives the offline file while
         * there is one.
         */
        override var hQStream: PlaybackBearer?
            get() = theOfflineStream ?: HQStream
            set(value) { HQStream = value }
        override var lQStream: PlaybackBearer?
            get() = theOfflineStream ?: LQStream
            set(value) { LQStream = value }
        override val bearers: MutableList<PlaybackBearer>
            get() = listOfNotNull(theOfflineStream, HQStream, LQStream).toMutableList()

        private var canSeek = true
        private var canPause = true
        private var failed = false

        override fun canSeek(): Boolean = canSeek
        override fun setCanSeek(canSeek: Boolean) { this.canSeek = canSeek }
        override fun canPause(): Boolean = canPause
        override fun setCanPause(canPause: Boolean) { this.canPause = canPause }
        override fun hasFailed(): Boolean = failed
        override fun setFailed(failed: Boolean) { this.failed = failed }

        /** The downloaded file. */
        class OfflineStream : BaseBearer(true, Bundle()) {
            var theFileUri: Uri? = null
            var theMimeType: String? = null
            /**
             * Null until theFileUri is set.
             */
            override val mediaUrl: String? get() = theFileUri?.toString()
            override val mimeType: String? get() = theMimeType
            override fun shouldPersistPlaybackPosition(): Boolean = persistPlaybackPosition
        }
    }
}
