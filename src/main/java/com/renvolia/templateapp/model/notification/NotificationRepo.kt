package com.renvolia.templateapp.model.notification

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.work.Data
import com.renvolia.templateapp.core.startup.Startup

/**
 * Push notifications: the content a tapped notification should open (kept until the home screen
 * takes it) and the notification topics (categories) a user can subscribe to.
 */
object NotificationRepo {

    private const val KEY_TYPE = "type"
    private const val KEY_ITEM_ID = "itemId"
    private const val KEY_URL = "url"
    private const val KEY_FEED_URL = "feedUrl"

    const val TYPE_WEB = "web"
    const val TYPE_RSS = "rss"

    /**
     * What a notification points at: a web page ([TYPE_WEB], [url]) or an item of an RSS feed
     * ([TYPE_RSS], [id] in [feedUrl]).
     */
    data class PendingNotificationData(
        val type: String,
        val id: String,
        val url: String?,
        val feedUrl: String?
    )

    /**
     * A notification topic the user can subscribe to, listed by name on the categories screen.
     */
    data class NotificationTopic(val id: String, val name: String)

    /**
     * Set when a notification with content arrives or is tapped; the screen that opens the
     * content clears it.
     */
    var pendingNotificationData: PendingNotificationData? = null

    var appSettings: SharedPreferences? = null
        private set

    fun init(context: Context, appSettings: SharedPreferences) {
        this.appSettings = appSettings
    }

    /**
     * The topics the user can subscribe to, set at startup: the current station's area, then the
     * app's features, each once.
     */
    var topics: List<NotificationTopic> = emptyList()
        private set

    fun initTopics(area: Startup.Area?, features: List<Startup.Station.Feature>) {
        val areaTopic = area?.let { a -> a.id?.let { id -> a.name?.let { NotificationTopic(id, it) } } }
        val featureTopics = features.mapNotNull { f -> f.id?.let { id -> f.title?.let { NotificationTopic(id, it) } } }
        topics = (listOfNotNull(areaTopic) + featureTopics).distinctBy { it.id }
    }

    fun toPendingNotificationData(extras: Bundle): PendingNotificationData? =
        toPendingNotificationData { extras.get(it)?.toString() }

    fun toPendingNotificationData(data: Data): PendingNotificationData? =
        toPendingNotificationData { data.getString(it) }

    fun toPendingNotificationData(data: Map<String, String>): PendingNotificationData? =
        toPendingNotificationData { data[it] }

    /**
     * Reads a notification's payload. A web notification needs a url, an RSS one an item id and
     * a feed url; any other payload (a plain notification, or one with fields missing) gives null.
     */
    private fun toPendingNotificationData(value: (String) -> String?): PendingNotificationData? {
        val url = value(KEY_URL)?.takeIf { it.isNotBlank() }
        val id = value(KEY_ITEM_ID)?.takeIf { it.isNotBlank() }
        val feedUrl = value(KEY_FEED_URL)?.takeIf { it.isNotBlank() }
        return when (value(KEY_TYPE)) {
            TYPE_WEB -> url?.let { PendingNotificationData(TYPE_WEB, id ?: it, it, feedUrl) }
            TYPE_RSS -> if (id != null && feedUrl != null) PendingNotificationData(TYPE_RSS, id, url, feedUrl) else null
            else -> null
        }
    }
}
