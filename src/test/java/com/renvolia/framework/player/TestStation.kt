package com.renvolia.framework.player

import advert2.AdvertViewConfig
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType
import media.MediaService
import media.MediaSource
import com.renvolia.framework.player.common.StreamSource
import media.PlaybackBearer
import org.json.JSONObject
import playback.BaseBearer
import android.os.Bundle

/** A live stream URL as the player is handed it. */
class TestStream(private val url: String) : BaseBearer(theSettings = Bundle()) {
    override val mediaUrl: String get() = url
    override val mimeType: String get() = "audio/wav"
}

/** A station's live source with a high- and a low-quality stream. */
class TestSource(hq: String, lq: String? = null) : StreamSource {
    /**
     * The id comes from the high-quality URL, so sources with different URLs have different ids.
     */
    override val id = "source:$hq"
    override val sourceType = SourceType.IP
    override var hQStream: PlaybackBearer? = TestStream(hq)
    override var lQStream: PlaybackBearer? = lq?.let { TestStream(it) }
    /**
     * Built once from the streams as given. Assigning hQStream later leaves this list as it was.
     */
    override val bearers: MutableList<PlaybackBearer> = listOfNotNull(hQStream, lQStream).toMutableList()
    /**
     * Starts false, and the player sets it when the source fails.
     */
    private var failed = false
    override fun canSeek() = false
    override fun setCanSeek(canSeek: Boolean) {}
    /**
     * A live source can't pause, which is why the notification offers Stop.
     */
    override fun canPause() = false
    override fun setCanPause(canPause: Boolean) {}
    override fun hasFailed() = failed
    override fun setFailed(failed: Boolean) { this.failed = failed }
}

/** A station with its live sources, in the order they are tried. */
class TestStation(vararg sources: TestSource) : MediaService {
    override val id = "station"
    override val description = "Live radio"
    override val imageUrl: String? = null
    override val imageErrorUrl: String? = null
    override val imageErrorRes: Int? = null
    override val title = "Test FM"
    override val player: PlayerController get() = Player
    override val advertConfig: AdvertViewConfig? = null
    /**
     * Only IP sources, tried in the order passed in.
     */
    override val sources: HashMap<SourceType, MutableList<*>> =
        hashMapOf(SourceType.IP to sources.toMutableList())
    @Suppress("UNCHECKED_CAST")
    override val sourceForService: MediaSource?
        get() = getNextAvailableSource(sources[SourceType.IP] as List<MediaSource>)
    override val duration: Long? = null
    override var additionalMetaData = JSONObject()
    override fun canSkipService() = true
    @Suppress("UNCHECKED_CAST")
    override fun setAllSourcesFailedSate(failed: Boolean) =
        setAllSourcesFailedSate(sources[SourceType.IP] as List<MediaSource>, failed)
}
