package com.renvolia.templateapp.core

import com.google.gson.Gson
import com.renvolia.framework.feed.Feed
import feed.FeedConfig
import feed.HandlerResult
import feed.ProviderResult
import java.io.InputStreamReader

/**
 * A feed whose body is one JSON document, read with Gson into [type].
 */
open class JsonFeed<T : Any>(feedConfig: FeedConfig, private val type: Class<T>) : Feed<T>(feedConfig) {

    override fun onParseData(providerResult: ProviderResult, result: HandlerResult<T>): HandlerResult<T> {
        // A missing body fails with an IllegalStateException that names the feed.
        val stream = providerResult.inputStream ?: throw IllegalStateException("$feedName: no body")
        // Gson returns null for an empty document, which is then raised as an error; use closes
        // the reader in either case.
        result.data = InputStreamReader(stream, Charsets.UTF_8).use { Gson().fromJson(it, type) }
            ?: throw IllegalStateException("$feedName: empty document")
        return result
    }

    companion object {
        /** The feed config of a JSON document at [url], fetched over HTTP and cached. */
        fun httpFeedConfig(name: String, url: String): FeedConfig =
            FeedConfig(provider = app.feed.HttpFeed(httpfeed.FeedConfig(name, url)))
    }
}
