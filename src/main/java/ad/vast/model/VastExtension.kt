package ad.vast.model

/**
 * A VAST extension; its ad verifications are kept apart in [adVerifications].
 */
data class VastExtension @JvmOverloads constructor(
        var type: String? = null,
        var value: String = "",
        var adVerifications: MutableList<AdVerification>? = null,
        var adContext: String? = null,
        var position: String? = null,
        var companionZoneId: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
