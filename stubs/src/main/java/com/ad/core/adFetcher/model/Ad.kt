// Stand-in for the ad SDK's ad model (com.ad.core, served by no registry): the members that the
// project's VAST parser fills and its callers read, and its ad type.
package com.ad.core.adFetcher.model

import ad.vast.model.InLineAd

/** One Ad element of a VAST document: an InLine ad, or a Wrapper that points at the next one. */
data class Ad @JvmOverloads constructor(
    var id: String? = null,
    var sequence: Int? = null,
    var inLine: InLineAd? = null,
    var wrapper: InLineAd? = null
) {
    /** The VAST adType of an ad. */
    enum class AdType {
        VIDEO,
        AUDIO,
        HYBRID
    }
}
