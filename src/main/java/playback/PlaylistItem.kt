package playback

import android.os.Bundle
import java.io.Serializable

/**
 * One stream listed by a parsed playlist, played like the bearer it was read from.
 */
class PlaylistItem(
    private val url: String,
    private val theMimeType: String?,
    persistPlaybackPosition: Boolean = false,
    extras: HashMap<String, Serializable> = HashMap()
) : BaseBearer(persistPlaybackPosition, Bundle(), extras) {

    override val mediaUrl: String
        get() = url

    override val mimeType: String?
        get() = theMimeType

    /**
     * Returns the constructor flag handed to BaseBearer, false by default.
     */
    override fun shouldPersistPlaybackPosition(): Boolean = persistPlaybackPosition

    /**
     * Returns the URL, so logs show which stream the item is.
     */
    override fun toString(): String = url
}
