package com.renvolia.templateapp.view.fragment.news.newsfeed

/**
 * The host of a news feed page: opens the article pager of a feature's feed at an article.
 */
interface NewsFeedListener {
    /**
     * startIdx is the article that the pager opens at.
     */
    fun showNewsDetailPage(featureId: String?, feedId: String?, startIdx: Int)
}
