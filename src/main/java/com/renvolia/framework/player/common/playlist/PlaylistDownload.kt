package com.renvolia.framework.player.common.playlist

import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads a (small) playlist file as text.
 */
internal fun downloadPlaylist(url: String): String {
    // Blocks the calling thread: up to 10 s to connect and 10 s per read.
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.connectTimeout = 10_000
    connection.readTimeout = 10_000
    try {
        // A non-2xx status fails here instead of reading an error body as a playlist.
        if (connection.responseCode !in 200..299) {
            throw java.io.IOException("Playlist $url answered ${connection.responseCode}")
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    } finally {
        // Runs on success and on failure.
        connection.disconnect()
    }
}
