@file:JvmName("UrlExtensions")

package com.renvolia.framework.utils.extensions

import android.webkit.URLUtil
import java.net.URL

/**
 * Whether this URL's path (its query left aside) ends in ".[extension]", ignoring case:
 * "m3u" does not match a ".m3u8" path.
 */
fun URL.hasExtension(extension: String): Boolean =
    path.endsWith(".$extension", ignoreCase = true)

/**
 * True for a URL that a loader can open: http(s), file, content and the like, as URLUtil judges
 * it. Blank strings are not URLs.
 */
fun String.isValidUrl(): Boolean = isNotBlank() && URLUtil.isValidUrl(this)
