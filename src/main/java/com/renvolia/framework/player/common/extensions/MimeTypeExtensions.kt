package com.renvolia.framework.player.common.extensions

/**
 * Stored in lower case; the check trims and lower-cases the input before the lookup.
 */
private val HLS_MIME_TYPES = setOf(
    "application/x-mpegurl",
    "application/vnd.apple.mpegurl",
    "audio/x-mpegurl",
    "audio/mpegurl"
)

/**
 * True for the mime types an HLS (m3u8) stream is served with, whatever their case.
 */
fun String.isHLSMimeType(): Boolean = trim().lowercase() in HLS_MIME_TYPES
