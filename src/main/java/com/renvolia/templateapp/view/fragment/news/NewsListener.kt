package com.renvolia.templateapp.view.fragment.news

import com.renvolia.templateapp.view.fragment.news.newsfeed.NewsFeedListener

/**
 * The host of the news page: its feed pages open the article pager through it, and a submitted
 * search opens the news search results of the feature.
 */
interface NewsListener : NewsFeedListener {
    /**
     * featureId names the feature whose results are shown and may be null.
     */
    fun showOnNewsSearchPage(query: String, featureId: String?)
}
