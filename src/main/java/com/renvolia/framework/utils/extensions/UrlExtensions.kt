package com.renvolia.framework.utils.extensions

import android.webkit.URLUtil

/**
 * True for a URL that a loader can open: http(s), file, content and the like, as URLUtil judges
 * it. Blank strings are not URLs.
 */
fun String.isValidUrl(): Boolean = isNotBlank() && URLUtil.isValidUrl(this)
