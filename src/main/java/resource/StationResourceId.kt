package resource

import app.feed.AppContextHolder

/**
 * The art that the app bundles for a station's feature: the drawable named after the station and
 * feature ids ("<station>_<feature>", lower case, other characters as "_"); [resourceId] is null
 * when the app bundles none.
 */
class StationResourceId(val stationId: String, val featureId: String) {

    val resourceId: Int?
        get() = try {
            // Station "Radio-1" with feature "news" looks up the drawable "radio_1_news". A result
            // of 0 from getIdentifier means there is none, which gives null.
            AppContextHolder.context.get()?.let { context ->
                val name = "${stationId}_${featureId}".lowercase().replace(Regex("[^a-z0-9_]"), "_")
                context.resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }
            }
        } catch (e: UninitializedPropertyAccessException) {
            // Reading the holder's context before it is set throws. That counts as no art.
            null
        }
}
