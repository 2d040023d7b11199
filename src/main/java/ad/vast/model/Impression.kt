package ad.vast.model

/**
 * A URL to call when the ad is shown; an empty value makes an InLine impression invalid.
 */
data class Impression @JvmOverloads constructor(
        var impressionId: String? = null,
        var value: String = "",
        override var xmlString: String? = null)
    : XmlStringHolder
