package com.renvolia.templateapp.core.languages

import com.renvolia.templateapp.core.JsonFeed
import java.util.Locale

/**
 * Holds the languages document and gives the texts of the device's language.
 */
object LanguagesFeedRepo {

    class LanguagesFeed(url: String) : JsonFeed<Languages>(httpFeedConfig("LanguagesFeed", url), Languages::class.java)

    var feed: LanguagesFeed? = null
        private set

    val languages: Languages?
        get() = feed?.handlerResult?.data

    /** The texts for the device language; all null (callers fall back) before the feed loads. */
    @get:JvmName("stringsValue")
    val strings: Languages.Language.Strings
        get() = languages?.getLanguageFor(Locale.getDefault())?.strings ?: Languages.Language.Strings()

    /**
     * Java callers reach the texts through this method, because the property's getter is renamed
     * to stringsValue so the two don't clash on the JVM.
     */
    fun getStrings(): Languages.Language.Strings = strings

    fun init(url: String) {
        // The previous feed is stopped before it is replaced, so only one languages feed runs
        // after a re-init.
        feed?.stopFeed()
        feed = LanguagesFeed(url)
    }
}
