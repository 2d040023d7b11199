/*
 * Parses the provider's input stream as JSON into an AdConfig with Gson, registering
 * PostProcessingEnabler as a type adapter factory, then stores the result in data and on the
 * handler result it returns.
 */
package adverts

import feed.FeedConfig
import feed.HandlerResult
import feed.ProviderResult

import com.google.gson.GsonBuilder
import com.renvolia.framework.feed.Feed
import com.renvolia.framework.gson.PostProcessingEnabler

import java.io.BufferedReader
import java.io.InputStreamReader

class AdFeed(feedConfig: FeedConfig)
    : Feed<AdConfig>(feedConfig) {

    private var data: AdConfig? = null

    public override fun onParseData(providerResult: ProviderResult, handlerResult: HandlerResult<AdConfig>): HandlerResult<AdConfig>
    {
        // A null input stream throws here before any parsing.
        val reader = BufferedReader(InputStreamReader(providerResult.inputStream!!))
        data = GsonBuilder().registerTypeAdapterFactory(PostProcessingEnabler()).create().fromJson(
                reader, AdConfig::class.java)
        handlerResult.data = data
        return handlerResult
    }

}
