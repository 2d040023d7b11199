package media

import java.io.Serializable

/**
 * What a player engine is handed to play: a media URL with its mime type and extras, and whether
 * it has failed.
 */
interface PlaybackBearer {
    val extras: HashMap<String, Serializable>
    val errorCode: Int?
    val errorMessage: String?
    val mediaUrl: String?
    val mimeType: String?

    fun hasFailed(): Boolean
    /**
     * Both error fields are optional; setFailed(false) readies the bearer for another try.
     */
    fun setFailed(failed: Boolean, errorCode: Int? = null, errorMessage: String? = null)
    fun shouldPersistPlaybackPosition(): Boolean
    fun shouldProducePlaylist(): Boolean
}
