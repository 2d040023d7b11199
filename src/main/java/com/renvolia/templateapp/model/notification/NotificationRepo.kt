package com.renvolia.templateapp.model.notification

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.work.Data
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.startup.StartupFeedRepo

/**
 * Push notifications: the content a tapped notification should open (kept until the home screen
 * takes it) and the notification topics (categories) a user can subscribe to.
 */
object NotificationRepo {

    private const val KEY_TYPE = "type"
    private const val KEY_ITEM_ID = "itemId"
    private const val KEY_URL = "url"
    private const val KEY_FEED_URL = "feedUrl"
    private const val KEY_NOTIFICATION_AREA = "notification_area"
    private const val KEY_SUBSCRIBED_TOPICS = "subscribed_notification_topics"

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

    /**
     * Null until init. Subscriptions and the chosen area then read as empty and are not stored.
     */
    var appSettings: SharedPreferences? = null
        private set

    fun init(context: Context, appSettings: SharedPreferences) {
        this.appSettings = appSettings
    }

    /**
     * The topics the user can subscribe to, set at startup: the user's area (the current
     * station's until the user chooses one), then the app's features, each once.
     */
    var topics: List<NotificationTopic> = emptyList()
        private set

    private var areaTopic: NotificationTopic? = null

    fun initTopics(area: Startup.Area?, features: List<Startup.Station.Feature>) {
        // The area the user chose, where there is one, stands in for the station's
        val chosen = selectedAreaId?.let { id -> StartupFeedRepo.startup?.areas?.firstOrNull { it.id == id } }
        // The chosen area is looked up in the startup feed. If it is no longer listed, the
        // station's area is used.
        areaTopic = (chosen ?: area)?.let { toTopic(it) }
        // Features without an id or a title get no topic.
        val featureTopics = features.mapNotNull { f -> f.id?.let { id -> f.title?.let { NotificationTopic(id, it) } } }
        // The area topic comes first. distinctBy keeps the first topic for each id, so a feature
        // sharing the area's id is dropped.
        topics = (listOfNotNull(areaTopic) + featureTopics).distinctBy { it.id }
    }

    private fun toTopic(area: Startup.Area): NotificationTopic? =
        area.id?.let { id -> area.name?.let { NotificationTopic(id, it) } }

    /** The id of the area the user chose on the areas screen, or null before a choice. */
    val selectedAreaId: String?
        get() = appSettings?.getString(KEY_NOTIFICATION_AREA, null)

    /**
     * Keeps [area] as the user's area: its topic takes the place of the previous area's in
     * [topics] and in the subscriptions.
     */
    fun selectArea(area: Startup.Area) {
        // Remembered before areaTopic is replaced, so its subscription can be dropped below.
        val previous = areaTopic
        val topic = toTopic(area)
        appSettings?.edit()?.putString(KEY_NOTIFICATION_AREA, area.id)?.apply()
        areaTopic = topic
        // The new area goes first and the old one is removed. For example, topics [A, f1, f2] with
        // new area B become [B, f1, f2].
        topics = (listOfNotNull(topic) + topics.filter { it != previous }).distinctBy { it.id }
        // Unsubscribes the old area before subscribing the new one, so when both share an id, that
        // id ends up subscribed.
        previous?.let { setSubscribed(it, false) }
        topic?.let { setSubscribed(it, true) }
    }

    /** The ids of the topics the user subscribed to, kept in the app settings. */
    val subscribedTopicIds: Set<String>
        get() = appSettings?.getStringSet(KEY_SUBSCRIBED_TOPICS, null).orEmpty()

    fun isSubscribed(topic: NotificationTopic): Boolean = topic.id in subscribedTopicIds

    fun setSubscribed(topic: NotificationTopic, subscribed: Boolean) {
        // Builds a new set rather than changing the one SharedPreferences returned, which must not
        // be modified.
        val ids = if (subscribed) subscribedTopicIds + topic.id else subscribedTopicIds - topic.id
        appSettings?.edit()?.putStringSet(KEY_SUBSCRIBED_TOPICS, ids)?.apply()
    }

    /**
     * Values of any type are read through toString, so a numeric itemId still counts.
     */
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
        // Blank values count as missing.
        val url = value(KEY_URL)?.takeIf { it.isNotBlank() }
        val id = value(KEY_ITEM_ID)?.takeIf { it.isNotBlank() }
        val feedUrl = value(KEY_FEED_URL)?.takeIf { it.isNotBlank() }
        // The type is matched exactly, so any other spelling or case gives null.
        return when (value(KEY_TYPE)) {
            // A web notification without an item id uses its url as the id.
            TYPE_WEB -> url?.let { PendingNotificationData(TYPE_WEB, id ?: it, it, feedUrl) }
            // RSS keeps a url when one is given, but does not need it.
            TYPE_RSS -> if (id != null && feedUrl != null) PendingNotificationData(TYPE_RSS, id, url, feedUrl) else null
            else -> null
        }
    }
}
