package media

import advert2.AdvertViewConfig
import com.renvolia.framework.base.player.NotificationDetail
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType
import com.renvolia.framework.player.PlayCallback
import org.json.JSONObject

/**
 * Something the user can play (a station, an episode, an advert): what it shows and the sources
 * it can be played from, by type. The first source that has not failed is the one played.
 */
interface MediaService {
    val id: String
    val title: String
    val description: String
    val imageUrl: String?
    val imageErrorUrl: String?
    val imageErrorRes: Int?
    val duration: Long?

    val player: PlayerController
    val advertConfig: AdvertViewConfig?
    val sources: HashMap<SourceType, MutableList<*>>
    val sourceForService: MediaSource?
    var additionalMetaData: JSONObject

    fun canSkipService(): Boolean

    /**
     * List order is the order tried; null once every source has failed.
     */
    fun getNextAvailableSource(sources: List<MediaSource>): MediaSource? =
        sources.firstOrNull { !it.hasFailed() }

    /**
     * Passing false makes every source playable again, so a retry starts from the first.
     */
    fun setAllSourcesFailedSate(sources: List<MediaSource>, failed: Boolean) =
        sources.forEach { it.setFailed(failed) }

    fun setAllSourcesFailedSate(failed: Boolean)

    /**
     * A service has failed once none of its sources is left to play.
     */
    fun hasFailed(): Boolean = sourceForService == null

    /**
     * Plays on the service's own player.
     */
    fun play(notificationDetail: NotificationDetail? = null) = play(player, notificationDetail)

    fun play(player: PlayerController, notificationDetail: NotificationDetail? = null) {
        // Does nothing when no source is left; check hasFailed first to tell.
        sourceForService?.play(this, player, notificationDetail)
    }

    /**
     * Hands this service and its next source to the callback, which decides how it is played.
     */
    fun play(callback: PlayCallback) {
        // The callback is not called when no source remains.
        sourceForService?.let { callback.play(this, it) }
    }
}
