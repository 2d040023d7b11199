package com.renvolia.templateapp.viewmodel.adapter.od.odchannelitem

import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles

/**
 * An on-demand channel (a feed of a feature) as its rows and its page header show it: the feed's
 * title and art, the feature's title under it. The lock icon shows for a feature that is locked to
 * signed-in users.
 */
class ODChannelItemViewVM(val feed: Startup.Station.Feed, val feature: Startup.Station.Feature) {

    val title: String?
        get() = feed.title

    val subTitle: String?
        get() = feature.title

    /**
     * The subtitle is hidden for both a null and an empty feature title.
     */
    val subTitleVisible: Boolean
        get() = !subTitle.isNullOrEmpty()

    val description: String?
        get() = feature.description

    /**
     * Only a null feed thumbnail falls back to the feature's default art. An empty one is kept.
     */
    val imageUrl: String?
        get() = feed.thumbnailImageUrl ?: feature.defaultImageUrl

    val defaultImageRes: Int
        get() = DrawableIds.aim_noentries_podcasts

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    /**
     * Read once at construction. An empty string stands in when there is no primary colour.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    /**
     * Fixed when built. Binding a changed feature needs a new instance, as the row VMs create at
     * each bind.
     */
    val contentLocked = MutableLiveData(
        feature.loginFeatureVisibility == Startup.LoginFeatureVisibility.LOCKED
    )
}
