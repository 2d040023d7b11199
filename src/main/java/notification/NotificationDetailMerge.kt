package notification

import com.renvolia.framework.base.player.NotificationDetail

/**
 * Fields that are null in the incoming detail leave this detail unchanged, and this detail is
 * changed in place and returned.
 */
fun NotificationDetail.merge(notificationDetail: NotificationDetail): NotificationDetail {
    notificationDetail.messageTitle?.run { this@merge.messageTitle = this }
    notificationDetail.messageText?.run { this@merge.messageText = this }
    notificationDetail.largeImage?.run { this@merge.largeImage = this }
    notificationDetail.largeImageUrl?.run {
        // A changed URL drops the cached bitmap, which forces a reload. This also applies to a
        // bitmap merged in just above.
        if (notificationDetail.largeImageUrl != this@merge.largeImageUrl) {
            // Url has changed, so we need to set it to null as we want to reload the image
            this@merge.largeImage = null
        }
        this@merge.largeImageUrl = notificationDetail.largeImageUrl
        this@merge.largeImageErrorUrl = notificationDetail.largeImageErrorUrl
        this@merge.largeImageErrorRes = notificationDetail.largeImageErrorRes
    }
    return this
}
