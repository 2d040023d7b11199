package com.renvolia.framework.player

import advert2.AdvertViewConfig
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType
import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import media.PlaybackPosition
import org.json.JSONObject
import playback.PlaylistItem

/**
 * A pre-roll advert played as a service of its own, just before the service it was fetched for.
 * It can't be skipped, paused or seeked.
 */
class AdvertService(
    override val id: String,
    override val title: String,
    override val description: String,
    override val imageUrl: String?,
    override val duration: Long?,
    private val source: AdvertSource
) : MediaService {

    class AdvertSource(override val id: String, mediaUrl: String, mimeType: String?, override val sourceType: SourceType) :
        PlaybackPosition {
        /**
         * The advert has a single stream, held as the high-quality one, with no low-quality
         * fallback.
         */
        override var hQStream: PlaybackBearer? = PlaylistItem(mediaUrl, mimeType)
        override var lQStream: PlaybackBearer? = null
        /**
         * Built once from hQStream when the source is made; assigning hQStream later leaves this
         * list as it was.
         */
        override val bearers: MutableList<PlaybackBearer> = listOfNotNull(hQStream).toMutableList()
        private var failed = false
        /**
         * The seek and pause setters have no effect, so the advert stays unskippable whatever the
         * player sets.
         */
        override fun canSeek() = false
        override fun setCanSeek(canSeek: Boolean) {}
        override fun canPause() = false
        override fun setCanPause(canPause: Boolean) {}
        override fun hasFailed() = failed
        override fun setFailed(failed: Boolean) { this.failed = failed }
    }

    override val imageErrorUrl: String? = null
    override val imageErrorRes: Int? = null
    override val player: PlayerController get() = Player
    override val advertConfig: AdvertViewConfig? = null
    override val sources: HashMap<SourceType, MutableList<*>> = hashMapOf(source.sourceType to mutableListOf(source))
    /**
     * Once the source is marked failed the service has no source left to play.
     */
    override val sourceForService: MediaSource? get() = source.takeIf { !it.hasFailed() }
    override var additionalMetaData = JSONObject()
    override fun canSkipService() = false
    override fun setAllSourcesFailedSate(failed: Boolean) = source.setFailed(failed)
}
