package ad.vast.model

/**
 * The raw high-quality file of a linear creative, for ad servers that transcode.
 */
data class Mezzanine @JvmOverloads constructor(
        var id: String? = null,
        var delivery: String? = null,
        var type: String? = null,
        var width: Int? = null,
        var height: Int? = null,
        var value: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
