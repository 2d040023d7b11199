package com.renvolia.framework.player

import com.renvolia.framework.base.player.NotificationDetail
import media.MediaService

/**
 * Lets the app choose what the notification shows for a service before anything else is known;
 * [defaultDetail] is what the player would show by itself (null without a context).
 */
interface DefaultPlayerNotificationDetailProvider {
    /**
     * Return defaultDetail unchanged to keep what the player would show by itself.
     */
    fun getDefaultNotificationDetailFor(service: MediaService, defaultDetail: NotificationDetail?): NotificationDetail?
}
