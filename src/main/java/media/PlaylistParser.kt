package media

import kotlinx.coroutines.CoroutineScope
import java.io.Serializable

/**
 * Turns a playlist URL (m3u, pls, or a stream that is its own playlist) into the streams it
 * lists, each carrying the quality, mime type, position flag and extras of the bearer it came
 * from.
 */
interface PlaylistParser {
    /**
     * Returns null when no playlist can be made from url.
     */
    suspend fun parseFromUrl(
        isHQ: Boolean,
        url: String,
        mimeType: String?,
        persistPlaybackPosition: Boolean,
        extras: HashMap<String, Serializable>,
        parentScope: CoroutineScope
    ): Playlist?
}
