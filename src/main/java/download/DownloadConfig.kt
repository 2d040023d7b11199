package download

import app.feed.AppContextHolder

/**
 * The copy of a station's feed that is bundled with the app, named after the station, feature and
 * feed ids: [fileName] keys its cache validators in the resource map, and [resourceId] is the raw
 * resource holding it (null when the app bundles none).
 */
class DownloadConfig(val stationId: String, val featureId: String, val feedId: String) {

    /**
     * Lowercased, with any other character made "_": "Radio-1", "News", "RSS" give
     * "radio_1_news_rss".
     */
    val fileName: String
        get() = "${stationId}_${featureId}_${feedId}".lowercase().replace(Regex("[^a-z0-9_]"), "_")

    val resourceId: Int?
        get() = try {
            // getIdentifier gives 0 for no such resource, which becomes null; an unset context
            // holder also gives null.
            AppContextHolder.context.get()?.let { context ->
                context.resources.getIdentifier(fileName, "raw", context.packageName).takeIf { it != 0 }
            }
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
}
