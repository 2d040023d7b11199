package com.renvolia.templateapp.viewmodel.adapter.web

import app.binding.model.PrimaryColor
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles

/**
 * What a web link row shows: the link's title and thumbnail, the station's style and colour.
 */
class WebDetailItemViewVM(val link: Startup.Station.Link) {

    /**
     * Title and thumbnail are read from the link on each access.
     */
    val title: String?
        get() = link.title

    val imageUrl: String?
        get() = link.thumbnailImageUrl

    /** No drawable stands in for a missing thumbnail. */
    val defaultImageRes: Int? = null

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /**
     * Read once at construction; without a primary colour it gets an empty string.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")
}
