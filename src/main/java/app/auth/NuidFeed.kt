package app.auth

import feed.FeedConfig
import feed.HandlerResult
import feed.ProviderResult
import com.google.gson.Gson
import com.renvolia.framework.feed.Feed
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Parses the response body into NuidData using Gson.
 */
class NuidFeed(feedConfig: FeedConfig) : Feed<NuidData>(feedConfig) {

    private var nuidData: NuidData? = null

    override fun onParseData(
        providerResult: ProviderResult,
        handlerResult: HandlerResult<NuidData>
    ): HandlerResult<NuidData> {

        // Read the response from the InputStream
        // and deserialize it to an object using the Gson library
        val br = BufferedReader(InputStreamReader(providerResult.inputStream))

        // Convert the JSON into the data object we will be sending
        nuidData = Gson().fromJson(
            br,
            NuidData::class.java
        )

        // Send the data feed with the handler result
        handlerResult.data = nuidData

        // Return it
        return handlerResult

    }

}
