// Stand-in for the ad SDK's string helpers (com.ad.core, served by no registry): the two that the
// project's VAST handlers call.
package com.ad.core.utils.common.extension

/** A VAST time "HH:MM:SS" or "HH:MM:SS.mmm" in seconds; null when it is not one. */
fun String.parseToDurationInDouble(): Double? {
    val parts = trim().split(":")
    if (parts.size != 3) return null
    val hours = parts[0].toIntOrNull() ?: return null
    val minutes = parts[1].toIntOrNull() ?: return null
    val seconds = parts[2].toDoubleOrNull() ?: return null
    return hours * 3600.0 + minutes * 60.0 + seconds
}

/** "true"/"1" and "false"/"0", in any case and with spaces around; null for anything else. */
fun String.toBooleanPermissive(): Boolean? =
    when (trim().lowercase()) {
        "true", "1" -> true
        "false", "0" -> false
        else -> null
    }
