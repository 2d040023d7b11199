package ad.vast.model

/**
 * The content of an InLine ad, or of a Wrapper ad, which also names the next document to fetch (vastAdTagUri).
 */
data class InLineAd @JvmOverloads constructor(
        var adSystem: String? = null,
        var adTitle: String? = null,
        var description: String? = null,
        var advertiser: Advertiser? = null,
        var vastAdTagUri: String? = null,
        var impressions: MutableList<Impression> = mutableListOf(),
        var errors: MutableList<String> = mutableListOf(),
        var viewableImpression: ViewableImpression? = null,
        var blockedAdCategories: MutableList<BlockedAdCategories>? = null,
        var creatives: MutableList<Creative> = mutableListOf(),
        var extensions: MutableList<VastExtension>? = null,
        var adVerifications: MutableList<AdVerification>? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
