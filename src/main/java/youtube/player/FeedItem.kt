package youtube.player

/**
 * One video entry of a YouTube channel or playlist feed (Atom with the yt: and media: tags).
 */
class FeedItem {
    /** The video id (yt:videoId). */
    var guid: String? = null
    var channelId: String? = null
    var title: String? = null
    var description: String? = null
    var link: String? = null
    var contentUrl: String? = null
    var authorName: String? = null
    var authorUri: String? = null
    var pubDate: String? = null
    /**
     * Stays 0 until set, like every numeric field here.
     */
    var pubDateTimeMs: Long = 0L

    /** The largest thumbnail (by area) of the entry. */
    var imageUrl: String? = null
    /**
     * Sizes of the image at imageUrl. They stay 0 until set, and so do the thumbnail fields below.
     */
    var imageSize: Long = 0L
    var imageWidth: Long = 0L
    var imageHeight: Long = 0L
    var thumbnailUrl: String? = null
    var thumbnailSize: Long = 0L
    var thumbnailWidth: Long = 0L
    var thumbnailHeight: Long = 0L

    /**
     * Null until a rating is set. The rating's own fields then start at 0.
     */
    var rating: YouTubeItemRating? = null
    var views: Long = 0L

    class YouTubeItemRating {
        var count: Int = 0
        var average: Float = 0f
        var min: Int = 0
        var max: Int = 0
    }
}
