/*
 * Holds the settings of one ad request: target URI, nonce handler, maximum ad count, a reporting
 * flag and an AnalyticsLifecycle created for each instance from the given custom data. Builder is
 * the route that sets a URI, and build throws MISSING_URL when none was given.
 */
package ads.request

import analytics.AnalyticsCustomData
import analytics.AnalyticsLifecycle
import android.net.Uri
import app.ads.events.AdEventSink
import com.obleno.common.SDKError

open class AdRequest {
    /**
     * Defaults to 0. AdManager copies it once, when the manager is constructed.
     */
    internal var maxAds: Int = 0
    internal var enableEmptyAdsReporting: Boolean = false
    var uri: Uri? = null
    var palNonceHandler: AdEventSink? = null
    internal val analyticsLifecycle: AnalyticsLifecycle

    /**
     * Leaves uri null, so AdManager skips its host check and fetchAd reports BAD_URL.
     */
    constructor(analyticsCustomData: AnalyticsCustomData? = null) {
        this.analyticsLifecycle = AnalyticsLifecycle(analyticsCustomData)
    }

    private constructor(url: String, analyticsCustomData: AnalyticsCustomData?, palNonceHandler: AdEventSink?) : this(analyticsCustomData) {
        // Uri.parse does not validate, so a malformed string is caught only later, when AdManager
        // checks the host and builds a URL.
        uri = Uri.parse(url)
        this.palNonceHandler = palNonceHandler
    }


    class Builder() {
        var urlString: String? = null
            private set
        var analyticsCustomData: AnalyticsCustomData? = null
            private set
        var palNonceHandler: AdEventSink? = null
            private set

        fun withUrlString(urlString: String):Builder {
            this.urlString = urlString
            return this
        }

        fun withAnalyticsCustomData(analyticsCustomData: AnalyticsCustomData?):Builder {
            this.analyticsCustomData = analyticsCustomData
            return this
        }

        fun withNonceHandler(palNonceHandler: AdEventSink):Builder {
            this.palNonceHandler = palNonceHandler
            return this
        }

        fun build():AdRequest {
            val url = urlString
            if (url != null) {
                return AdRequest(url, analyticsCustomData, palNonceHandler)
            }
            else {
                // A Builder that never received withUrlString throws here rather than returning a
                // request with no uri.
                throw SDKError.buildSdkError(SDKError.SDKErrorCode.MISSING_URL)
            }
        }

    }
}
