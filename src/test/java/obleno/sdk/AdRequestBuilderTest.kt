package obleno.sdk

import com.obleno.common.SDKError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AdRequestBuilderTest {

    /**
     * Gives the error code of a failed build, or null when build succeeds.
     */
    private fun failure(builder: AdRequestBuilder): SDKError.SDKErrorCode? =
        try {
            builder.build()
            null
        } catch (e: SDKError) {
            e.sdkErrorCode
        }

    @Test
    fun buildNeedsAServerThenAScheme() {
        assertEquals(SDKError.SDKErrorCode.MISSING_AD_SERVER, failure(AdRequestBuilder()))
        // The server is checked first: with neither set, the error names the server, and with only
        // the server set, it names the scheme.
        assertEquals(SDKError.SDKErrorCode.MISSING_HTTP_SCHEME, failure(AdRequestBuilder().withServer("ads.example")))

        val url = AdRequestBuilder().withScheme("https").withServer("ads.example").withPath("/vast")
            .withPalNonce("nonce").withRepoKey().isPlayingLive().build()
        assertEquals(listOf<Any?>("https", "ads.example", "/vast", "nonce"), listOf(url.scheme, url.server, url.path, url.palNonce))
        // withRepoKey and isPlayingLive take no value and set their flags to true.
        assertTrue(url.repoKey && url.playingLive)
    }
}
