// Stand-in for the ad SDK's ad request URL (served by no registry): what AdRequestBuilder.build
// gives, with the parts in the order that it passes them.
package obleno.sdk

import com.obleno.core.adFetcher.OblenoAdZone
import com.obleno.core.adFetcher.OblenoShimZone

/** The parts of an ad request's URL. */
data class AdRequestUrl(
    val scheme: String,
    val zoneAlias: String?,
    val duration: Long?,
    val zones: Set<OblenoAdZone>?,
    val shimZone: OblenoShimZone?,
    val companionZones: String?,
    val tagsArray: String?,
    val referrer: String?,
    val server: String,
    val path: String?,
    val palNonce: String?,
    val userConsentV2: String?,
    val repoKey: Boolean,
    val playingLive: Boolean
)
