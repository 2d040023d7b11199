package ad.vast.model

/**
 * One creative of an ad: its linear part, or the non-linear ones of its NonLinearAds.
 */
data class Creative @JvmOverloads constructor(
        var id: String? = null,
        var adId: String? = null,
        var sequence: Int? = null,
        var universalAdId: UniversalAdId? = null,
        var linear: Linear? = null,
        var nonLinears: MutableList<NonLinear>? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
