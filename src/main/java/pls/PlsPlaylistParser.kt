package pls

import com.renvolia.framework.player.common.playlist.downloadPlaylist
import kotlinx.coroutines.CoroutineScope
import media.Playlist
import media.PlaylistParser
import playback.PlaylistItem
import java.io.Serializable
import java.net.URL

/**
 * A PLS playlist: its FileN= entries, in the order of N.
 */
class PlsPlaylistParser : PlaylistParser {
    override suspend fun parseFromUrl(
        isHQ: Boolean,
        url: String,
        mimeType: String?,
        persistPlaybackPosition: Boolean,
        extras: HashMap<String, Serializable>,
        parentScope: CoroutineScope
    ): Playlist? {
        // Matches lines such as "File3=a.mp3" in any case, with spaces allowed around "=". Other
        // lines are dropped.
        val entry = Regex("""^File(\d+)\s*=\s*(.+)$""", RegexOption.IGNORE_CASE)
        // A relative entry is resolved against the playlist's own URL. Each item gets its own copy
        // of extras.
        val items = downloadPlaylist(url).lines()
            .mapNotNull { entry.find(it.trim()) }
            .sortedBy { it.groupValues[1].toInt() }
            .map { PlaylistItem(URL(URL(url), it.groupValues[2].trim()).toString(), null, persistPlaybackPosition, HashMap(extras)) }
        // A playlist with no entries gives null, not an empty playlist.
        return if (items.isEmpty()) null else Playlist(items)
    }
}
