package media

import com.renvolia.framework.base.player.NotificationDetail
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType

/**
 * One way of playing a [MediaService] (a live stream, an episode's stream ...). A source that has
 * failed is skipped when the service picks the next source to play.
 */
interface MediaSource {
    val sourceType: SourceType

    fun canSeek(): Boolean
    fun setCanSeek(canSeek: Boolean)
    fun canPause(): Boolean
    fun setCanPause(canPause: Boolean)

    /**
     * A failed source is skipped by getNextAvailableSource until setFailed(false).
     */
    fun hasFailed(): Boolean
    fun setFailed(failed: Boolean)

    fun play(service: MediaService, player: PlayerController, notificationDetail: NotificationDetail?) {
        // notificationDetail is not passed on; a source that needs it overrides play.
        player.play(service, this)
    }
}
