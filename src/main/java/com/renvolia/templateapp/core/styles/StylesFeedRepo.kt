package com.renvolia.templateapp.core.styles

import com.renvolia.templateapp.core.JsonFeed

/**
 * Holds the styles document.
 */
object StylesFeedRepo {

    class StylesFeed(url: String) : JsonFeed<Styles>(httpFeedConfig("StylesFeed", url), Styles::class.java)

    var feed: StylesFeed? = null
        private set

    val styles: Styles?
        get() = feed?.handlerResult?.data

    fun init(url: String) {
        // Stops the old feed before replacing it, so calling init again leaves one feed running,
        // not two.
        feed?.stopFeed()
        feed = StylesFeed(url)
    }

    /** The style with [styleId], else the default one; an empty style when none is loaded. */
    fun getStyle(styleId: String?): Styles.Style = styles?.getStyleById(styleId) ?: Styles.Style()
}
