package com.renvolia.templateapp.viewmodel.adapter.youtube

import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.core.youtube.YouTubeItem
import youtube.player.FeedItem

/**
 * One YouTube video as the list rows and home belts show it. The lock icon shows for a feature
 * that is locked to signed-in users.
 */
class YouTubeItemVM(val youTubeItem: YouTubeItem) {

    val item: FeedItem
        get() = youTubeItem.item

    val feed: Startup.Station.Feed
        get() = youTubeItem.feed

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * Read once at construction; without a primary colour it gets an empty string.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    /**
     * Locked only by the feature's visibility, whatever the sign-in state. It is set once when the
     * model is built.
     */
    val contentLocked = MutableLiveData(
        youTubeItem.feature.loginFeatureVisibility == Startup.LoginFeatureVisibility.LOCKED
    )
}
