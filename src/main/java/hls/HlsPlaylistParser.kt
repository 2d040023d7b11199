package hls

import kotlinx.coroutines.CoroutineScope
import media.Playlist
import media.PlaylistParser
import playback.PlaylistItem
import java.io.Serializable

/**
 * An HLS stream (and any plain stream) is its own playlist: ExoPlayer reads the m3u8 itself, so
 * the playlist holds the URL as it is.
 */
class HlsPlaylistParser : PlaylistParser {
    /**
     * Nothing is fetched and null is never returned; HashMap(extras) copies, so later changes to
     * the bearer's extras don't reach the item.
     */
    override suspend fun parseFromUrl(
        isHQ: Boolean,
        url: String,
        mimeType: String?,
        persistPlaybackPosition: Boolean,
        extras: HashMap<String, Serializable>,
        parentScope: CoroutineScope
    ): Playlist = Playlist(listOf(PlaylistItem(url, mimeType, persistPlaybackPosition, HashMap(extras))))
}
