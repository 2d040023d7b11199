package ad.vast.model

/**
 * An advertiser of a VAST ad: its id attribute and name.
 */
data class Advertiser @JvmOverloads constructor(
        var id: String? = null,
        var value: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
