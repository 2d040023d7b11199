package app.auth

import feed.FeedConfig
import feed.HandlerResult
import feed.ProviderResult
import com.google.gson.Gson
import com.renvolia.framework.feed.Feed
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Parses the whole token response body into AuthTokens with Gson.
 */
class AuthTokenFeed(feedConfig: FeedConfig) : Feed<AuthTokens>(feedConfig) {

    /**
     * Keeps the last parsed tokens; replaced on every parse.
     */
    private var tokens: AuthTokens? = null

    override fun onParseData(
        providerResult: ProviderResult,
        handlerResult: HandlerResult<AuthTokens>
    ): HandlerResult<AuthTokens> {

        // Read the response from the InputStream
        // and deserialize it to an object using the Gson library
        val br = BufferedReader(InputStreamReader(providerResult.inputStream))

        // Convert the JSON into the data object we will be sending
        tokens = Gson().fromJson(
            br,
            AuthTokens::class.java
        )

        // Send the data feed with the handler result
        handlerResult.data = tokens

        // Return it
        return handlerResult

    }

}
