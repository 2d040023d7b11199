package com.renvolia.templateapp.utils

import com.renvolia.templateapp.core.startup.Startup

/**
 * Keeps the page a screen shows, with its feature and feed, and tells its listeners (toolbar,
 * menu) when it changes.
 */
abstract class PageIndexer {

    /**
     * The pages a screen can show; extras carry a page as its ordinal.
     */
    enum class Page {
        /**
         * Extras carry the ordinal, so reordering or inserting entries changes which page a sent
         * ordinal names.
         */
        HOME,
        ON_DEMAND,
        ON_DEMAND_DOWNLOADS,
        NEWS_ITEM_DETAIL,
        NEWS_SEARCH,
        SCHEDULE_DETAIL;

        companion object {
            /**
             * The page of [ordinal], null for a value that names none (-1 when no page was given).
             */
            fun fromInt(ordinal: Int): Page? = entries.getOrNull(ordinal)
        }
    }

    interface PageChangeListener {
        fun onPageChanged(page: Page, feature: Startup.Station.Feature?, feed: Startup.Station.Feed?)
    }

    /**
     * Listeners are kept in the order they were added. A listener added twice is called twice, and
     * remove drops one occurrence.
     */
    private val listeners = mutableListOf<PageChangeListener>()

    /**
     * This is null until setCurrentPage is first called.
     */
    var currentPage: Page? = null
        private set
    var currentFeature: Startup.Station.Feature? = null
        private set
    var currentFeed: Startup.Station.Feed? = null
        private set

    fun addPageChangeListener(listener: PageChangeListener) {
        listeners.add(listener)
    }

    fun removePageChangeListener(listener: PageChangeListener) {
        listeners.remove(listener)
    }

    /**
     * Records the page on show and tells every listener.
     */
    fun setCurrentPage(page: Page, feature: Startup.Station.Feature?, feed: Startup.Station.Feed?) {
        currentPage = page
        currentFeature = feature
        currentFeed = feed
        // The fields are set before any call, so listeners read the new page. Iterating a copy
        // lets a listener add or remove listeners inside its callback.
        listeners.toList().forEach { it.onPageChanged(page, feature, feed) }
    }
}

/**
 * The page indexer of the home screen.
 */
object HomePageIndexer : PageIndexer()

/**
 * The page indexer of the alarm settings screen.
 */
object AlarmSettingsPageIndexer : PageIndexer()

/**
 * The page indexer of the schedule detail screen.
 */
object SchedulePageIndexer : PageIndexer()
