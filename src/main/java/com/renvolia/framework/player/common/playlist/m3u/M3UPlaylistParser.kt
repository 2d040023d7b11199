package com.renvolia.framework.player.common.playlist.m3u

import com.renvolia.framework.player.common.playlist.downloadPlaylist
import kotlinx.coroutines.CoroutineScope
import media.Playlist
import media.PlaylistParser
import playback.PlaylistItem
import java.io.Serializable
import java.net.URL

/**
 * An M3U playlist: each line that is not empty and not a #comment is a stream URL, relative
 * ones read against the playlist's own URL.
 */
class M3UPlaylistParser : PlaylistParser {
    override suspend fun parseFromUrl(
        isHQ: Boolean,
        url: String,
        mimeType: String?,
        persistPlaybackPosition: Boolean,
        extras: HashMap<String, Serializable>,
        parentScope: CoroutineScope
    ): Playlist? {
        val items = downloadPlaylist(url).lines()
            .map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
            .map { PlaylistItem(URL(URL(url), it).toString(), null, persistPlaybackPosition, HashMap(extras)) }
        // Returns null, not an empty playlist, when no stream lines remain.
        return if (items.isEmpty()) null else Playlist(items)
    }
}
