@file:JvmName("UrlExtensions")

package com.renvolia.framework.utils.extensions

import java.net.URL

/**
 * Whether this URL's path (its query left aside) ends in ".[extension]", ignoring case:
 * "m3u" does not match a ".m3u8" path.
 */
fun URL.hasExtension(extension: String): Boolean =
    path.endsWith(".$extension", ignoreCase = true)
