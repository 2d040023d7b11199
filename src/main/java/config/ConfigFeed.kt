package config

import android.content.Context
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.JsonFeed
import feed.FeedConfig

/**
 * The config feed: the [ConfigData] document that starts the app.
 */
class ConfigFeed(feedConfig: FeedConfig) : JsonFeed<ConfigData>(feedConfig, ConfigData::class.java) {

    /** The last loaded config, or null before the first load. */
    val config: ConfigData?
        get() = handlerResult.data

    companion object {
        /** Overrides the feeds_base_url resource, e.g. for a feed server on another port. */
        const val BASE_URL_PROPERTY = "templateapp.feeds.baseUrl"

        /**
         * The base address of the app's feed server: the system property [BASE_URL_PROPERTY] if
         * set, else the string resource feeds_base_url. It ends with "/".
         */
        fun baseUrl(context: Context): String =
            (System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.feeds_base_url)).let {
                // The slash is added only when missing, so a base given as "feeds" or "feeds/"
                // yields "feeds/config.json" either way. The property is read on every call, so
                // setting it later still takes effect.
                if (it.endsWith("/")) it else "$it/"
            }

        /** The config feed's address: config.json under [baseUrl]. */
        fun configUrl(context: Context): String = baseUrl(context) + "config.json"

        /** The feed config the core loads the config feed with. */
        fun defaultFeedConfig(context: Context): FeedConfig =
            JsonFeed.httpFeedConfig("ConfigFeed", configUrl(context))
    }
}
