package com.renvolia.templateapp.viewmodel.adapter.news

import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import feed.MediaFeedItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One news article as the list rows and home belts show it: title, publish time, art (the feed's
 * art when the article has none), the station's style and colour, and the lock of a feature locked
 * to signed-in users.
 */
class NewsItemVM(val newsItem: NewsItem) {

    /**
     * item and feed read through to newsItem on every access.
     */
    val item: MediaFeedItem
        get() = newsItem.item

    val feed: Startup.Station.Feed
        get() = newsItem.feed

    val title: String?
        get() = item.title

    /** "d MMM yyyy, HH:mm" local time; null without a publish date. */
    val time: String? = newsItem.publishDateMs.takeIf { it > 0 }
        ?.let { SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault()).format(Date(it)) }

    /** No drawable stands in for missing art. */
    val defaultImageRes: Int? = null

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * Read once at construction. An empty string stands in when there is no primary colour.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    /**
     * Fixed at construction. NewsListItemVM builds a new NewsItemVM at each bind rather than
     * updating this one.
     */
    val contentLocked = MutableLiveData(
        newsItem.feature.loginFeatureVisibility == Startup.LoginFeatureVisibility.LOCKED
    )
}
