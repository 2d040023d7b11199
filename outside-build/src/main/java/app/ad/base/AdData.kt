/*
 * Describes one ad: identifiers, media URL, size and timing, pricing, format, extensions and
 * companions. Nullable members such as duration, skipOffset, width and height may be absent.
 */
package app.ad.base

import ad.vast.model.AdParameters
import ad.vast.model.Advertiser
import ad.vast.model.Companion
import ad.vast.model.CreativeExtension
import ad.vast.model.Pricing
import ad.vast.model.VastExtension
import com.ad.core.adBaseManager.AdFormat
import com.ad.core.adFetcher.model.Ad_2

interface AdData {
    val id: String

    val instanceId: String

    /**
     * This is the only mutable member, so the ad type can change after the ad is created.
     */
    var adType: Ad_2.AdType

    val adParameters: AdParameters

    val mediaUrlString: String

    val advertiser: Advertiser?

    val duration: Double?

    val skipOffset: Double?

    val width: Int?

    val height: Int?

    val extensions: List<VastExtension>

    val pricing: Pricing

    val adFormat: AdFormat

    val creativeExtensions: List<CreativeExtension>

    val hasCompanion: Boolean

    val allCompanions: List<Companion>
}
