package com.renvolia.templateapp.model.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Reads the deep link the app was opened with. A link names a station either as a query
 * parameter (`...?stationId=abc`) or as the segment after `station` (`app://station/abc`,
 * `https://host/station/abc`);
 * startup then opens that station instead of the saved one.
 */
object DeepLinkManager {

    private const val PARAM_STATION_ID = "stationId"
    private const val PATH_STATION = "station"

    interface Callback {
        fun onComplete(success: Boolean)
    }

    /**
     * The station named by the last link parsed, or null when the app was opened without one.
     */
    var deepLinkStationId: String? = null
        private set

    /**
     * Parses [intent] when it is a VIEW intent with a link. Every launch replaces what the last
     * one found, so a station from an earlier link is not reused. [callback] always runs, with
     * true only when a station was found.
     */
    fun parsePotentialDeeplink(activity: Activity, intent: Intent?, callback: Callback) {
        // Any other action, or a VIEW intent with no data, counts as no link.
        val uri = intent?.takeIf { it.action == Intent.ACTION_VIEW }?.data
        // Assigned even when null, so a launch without a link clears an earlier station.
        deepLinkStationId = uri?.let { stationIdOf(it) }
        callback.onComplete(deepLinkStationId != null)
    }

    private fun stationIdOf(uri: Uri): String? {
        // getQueryParameter throws on opaque URIs such as mailto:, so the query is read only for
        // hierarchical ones.
        if (uri.isHierarchical) {
            uri.getQueryParameter(PARAM_STATION_ID)?.takeIf { it.isNotBlank() }?.let { return it }
        }
        val segments = listOfNotNull(uri.host) + (uri.pathSegments ?: emptyList())
        val index = segments.indexOf(PATH_STATION)
        // A station segment at the end, or a blank segment after it, gives null.
        return if (index >= 0) segments.getOrNull(index + 1)?.takeIf { it.isNotBlank() } else null
    }
}
