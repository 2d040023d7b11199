package com.renvolia.templateapp.core.social

import com.google.gson.Gson
import com.renvolia.framework.feed.Feed
import com.renvolia.templateapp.core.startup.Startup
import feed.FeedConfig
import feed.HandlerResult
import feed.ProviderResult
import java.io.InputStreamReader

/**
 * A social feed (JSON: {"items": [...]}); its posts, newest first.
 */
class SocialFeed(val feature: Startup.Station.Feature, feedConfig: FeedConfig) : Feed<List<SocialItem>>(feedConfig) {

    private class Document {
        var items: List<SocialItem>? = null
    }

    override fun onParseData(
        providerResult: ProviderResult,
        result: HandlerResult<List<SocialItem>>
    ): HandlerResult<List<SocialItem>> {
        // A missing body fails the parse rather than reading as no posts.
        val stream = providerResult.inputStream ?: throw IllegalStateException("$feedName: no body")
        val document = InputStreamReader(stream, Charsets.UTF_8).use { Gson().fromJson(it, Document::class.java) }
        // Posts with no readable createdTime count as 0 and sort last. The sort is stable, so ties
        // keep their feed order.
        result.data = (document?.items ?: emptyList()).sortedByDescending { it.createdTimeMs }
        return result
    }
}
