package download

import android.graphics.Bitmap

/**
 * What a download's notification shows: its texts, its progress (0 to 100), and its image, which
 * is filled in once loaded from [largeImageUrl].
 */
class NotificationDetail(
    val id: Int,
    val startTimeMs: Long,
    val largeImageUrl: String?,
    var largeImage: Bitmap?,
    val messageTitle: String?,
    val messageText: String?,
    val tickerText: String?,
    val progress: Int
)
