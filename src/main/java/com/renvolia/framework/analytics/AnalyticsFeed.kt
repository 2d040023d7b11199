/*
 * Parses a feed response body as JSON into an AnalyticsMap with Gson, caches it, and hands it back
 * through the same HandlerResult it was given.
 */
package com.renvolia.framework.analytics

import feed.FeedConfig
import feed.HandlerResult
import feed.ProviderResult
import com.google.gson.Gson
import com.renvolia.framework.analytics.model.AnalyticsMap
import com.renvolia.framework.feed.Feed
import java.io.BufferedReader
import java.io.InputStreamReader

class AnalyticsFeed(feedConfig: FeedConfig) : Feed<AnalyticsMap>(feedConfig) {

    private var analyticsMap: AnalyticsMap? = null

    override fun onParseData(
        providerResult: ProviderResult,
        handlerResult: HandlerResult<AnalyticsMap>
    ): HandlerResult<AnalyticsMap> {
        val streamReader = BufferedReader(InputStreamReader(providerResult.inputStream))
        // Malformed JSON makes Gson throw, so handlerResult is left unchanged and the exception
        // reaches the caller; an empty body yields null data.
        analyticsMap = Gson().fromJson(
            streamReader, AnalyticsMap::class.java
        )
        handlerResult.data = analyticsMap
        return handlerResult
    }
}
