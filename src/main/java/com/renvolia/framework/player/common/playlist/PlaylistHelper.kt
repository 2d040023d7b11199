/*
 * Parses a stream into a playlist on a coroutine, then hands its items out one at a time.
 * generatePlaylistForStream launches on the main dispatcher, awaits the parse from ioTaskAsync,
 * stores the items and reports to the callback. getNextItem walks the stored items with a cursor,
 * and reset rewinds it. Callers should wait for onComplete before calling getNextItem.
 */
package com.renvolia.framework.player.common.playlist

import media.MediaURLTransformer
import media.PlaybackBearer
import media.PlaylistInterceptor
import media.PlaybackPosition
import media.Playlist
import com.renvolia.framework.utils.extensions.ioTaskAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger

class PlaylistHelper() {

    /**
     * Null until a parse returns a playlist; getNextItem treats null like an empty list.
     */
    private var playlistItems: List<PlaybackBearer>? = null
    private var currentIndex = 0

    fun generatePlaylistForStream(
        stream: PlaybackBearer,
        source: PlaybackPosition,
        callback: PlaylistCallback,
        interceptor: PlaylistInterceptor? = null,
        mediaURLTransformer: MediaURLTransformer?
    ) {

        // The cursor is reset and the previous items are cleared before parsing starts, so
        // getNextItem returns null until the new items are stored.
        currentIndex = 0
        playlistItems = null

        // Because the coroutine runs on the main dispatcher, the items are stored and onComplete
        // runs there.
        CoroutineScope(Dispatchers.Main).launch {
            var playlist: Playlist? = null
            try {
                // parse for playlist off the main thread
                ioTaskAsync {
                    // isHQ is true only when this stream equals the source's hQStream.
                    playlist = stream.parseForPlaylist(
                        isHQ = stream == source.hQStream,
                        interceptor = interceptor,
                        mediaURLTransformer = mediaURLTransformer,
                        parentScope = this
                    )
                }.await()

                playlistItems = playlist?.playlistItems
                // A null playlist is reported with a generated exception, and a non-null one with
                // no error.
                callback.onComplete(
                    playlist,
                    if (playlist == null) Exception("Playlist for url (${stream.mediaUrl}) cannot be null") else null
                )
            } catch (e: Exception) {
                // This also catches exceptions thrown by the callback, so onComplete can run a
                // second time with that error.
                Logger.e(this, e, "Error parsing playlist for $stream")
                callback.onComplete(null, e)
            }
        }

    }

    fun getNextItem(): PlaybackBearer? {
        // With 3 items, calls return items 0, 1 and 2, then null. currentIndex stays at 3 until
        // reset.
        if (currentIndex >= (playlistItems?.size ?: 0)) return null
        val nextItem = playlistItems?.get(currentIndex)
        currentIndex += 1
        return nextItem
    }

    /**
     * Only the cursor is rewound; the stored items are kept, so the same list can be walked again.
     */
    fun reset() {
        currentIndex = 0
    }

    interface PlaylistCallback {
        fun onComplete(playlist: Playlist?, e: Throwable?)
    }

}
