package com.renvolia.templateapp.viewmodel.adapter.social

import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.styles.Styles
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One social post as its row shows it: text, post time, picture and the station's style.
 */
class SocialItemVM(val socialItem: SocialItem) {

    /**
     * text, imageUrl and style are read on every access; only time is fixed when this model is
     * built.
     */
    val text: String?
        get() = socialItem.text

    /** "d MMM yyyy, HH:mm" local time; null without a post time. */
    val time: String? = socialItem.createdTimeMs.takeIf { it > 0 }
        ?.let { SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault()).format(Date(it)) }

    val imageUrl: String?
        get() = socialItem.imageUrl

    /**
     * The style of the station that is current when read, not of the post's own station.
     */
    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle
}
