package com.renvolia.templateapp.model.adverts

import android.content.Context
import config.UpdateConfig

/**
 * What the app's adverts are requested with: the app configuration of the config feed, the
 * country and the media app key, set at startup.
 */
object AdvertsRepo {

    /**
     * All four stay null until init.
     */
    var appConfig: UpdateConfig? = null
        private set
    var country: String? = null
        private set
    var mediaAppKey: String? = null
        private set
    var context: Context? = null
        private set

    fun init(appConfig: UpdateConfig, country: String, mediaAppKey: String, context: Context) {
        this.appConfig = appConfig
        this.country = country
        this.mediaAppKey = mediaAppKey
        // Keeps the application context rather than the one passed in, so an activity given here
        // is not held by this object.
        this.context = context.applicationContext
    }
}
