/*
 * Picks a parser for a stream's media URL and returns the playlist it yields. An interceptor is
 * asked first; otherwise the URL is optionally transformed, checked as a URL, and its extension
 * chooses HLS, M3U or PLS parsing, with HLS as the fallback. Every parser receives the same
 * quality flag, mime type, persistence flag, extras (an empty map when absent) and the caller's
 * scope.
 */
@file:JvmName("PlaylistLoader")

package com.renvolia.framework.player.common.playlist

import media.MediaURLTransformer
import media.PlaybackBearer
import media.PlaylistInterceptor
import media.Playlist
import hls.HlsPlaylistParser
import pls.PlsPlaylistParser
import com.renvolia.framework.player.common.playlist.m3u.M3UPlaylistParser
import com.renvolia.framework.utils.extensions.hasExtension
import kotlinx.coroutines.CoroutineScope
import app.logging.Logger
import java.net.MalformedURLException
import java.net.URL

suspend fun PlaybackBearer.parseForPlaylist(
    isHQ: Boolean,
    interceptor: PlaylistInterceptor? = null,
    mediaURLTransformer: MediaURLTransformer? = null,
    parentScope: CoroutineScope
): Playlist? {

    // A stream with no media URL yields null before the interceptor is asked.
    val mediaUrl = this.mediaUrl ?: return null
    val playlistFromInterceptor = interceptor?.parseForPlaylist(this)
    // The interceptor's parser is given the untransformed mediaUrl, since transformation happens
    // only afterwards.
    if (playlistFromInterceptor != null) return playlistFromInterceptor.parseFromUrl(
        isHQ, mediaUrl, this.mimeType, this.shouldPersistPlaybackPosition(), this.extras ?: hashMapOf(), parentScope
    )

    // If the transformer returns null, the original URL is used.
    val connectedUrl = mediaURLTransformer?.transformMediaURL(mediaUrl, this) ?: mediaUrl

    var url: URL? = null
    try {
        url = URL(connectedUrl)
    } catch (e: MalformedURLException) {
        // The log names the original mediaUrl, even though the transformed one failed to parse.
        Logger.e(this, e, "Error parsing playlist url $mediaUrl")
    }

    if (url != null) {
        // Branches are checked in order and the first match wins; a URL such as one ending in
        // "aac" matches none and goes to the HLS parser.
        return when {

            // m3u
            url.hasExtension("m3u8") ->
                HlsPlaylistParser().parseFromUrl(
                    isHQ, connectedUrl, this.mimeType, this.shouldPersistPlaybackPosition(), this.extras ?: hashMapOf(), parentScope
                )
            url.hasExtension("m3u") ->
                M3UPlaylistParser().parseFromUrl(
                    isHQ, connectedUrl, this.mimeType, this.shouldPersistPlaybackPosition(), this.extras ?: hashMapOf(), parentScope
                )

            // pls
            url.hasExtension("pls") ->
                PlsPlaylistParser().parseFromUrl(
                    isHQ, connectedUrl, this.mimeType, this.shouldPersistPlaybackPosition(), this.extras ?: hashMapOf(), parentScope
                )

            // default
            else ->
                HlsPlaylistParser().parseFromUrl(
                    isHQ, connectedUrl, this.mimeType, this.shouldPersistPlaybackPosition(), this.extras ?: hashMapOf(), parentScope
                )
        }
    }

    // This is reached only when the transformed URL could not be built as a URL.
    return null
}
