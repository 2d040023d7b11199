package mediaid

/**
 * The media id of a playable item in the Android Auto browse tree is "<category>/<item>": the
 * browse category whose queue it is played in (MEDIA_ID_STATIONS, __SUGGESTED__,
 * MEDIA_ID_ON_DEMAND|{featureId=.., feedId=..}, MEDIA_ID_SEARCH) and the item's own id
 * ({stationId=..}, {featureId=.., feedId=.., index=..}). A folder's id has no item part.
 */
object BrowseCategoryExtractor {

    private const val SEPARATOR = "/"

    /**
     * The category must not contain "/": splitting stops at the first one, so only the item part
     * may.
     */
    fun createMediaID(category: String, item: String): String = "$category$SEPARATOR$item"

    /** The category and the item of [mediaId]; a folder's id gives its category alone. */
    fun extractBrowseCategoryFromMediaID(mediaId: String): List<String> = mediaId.split(SEPARATOR, limit = 2)
}
