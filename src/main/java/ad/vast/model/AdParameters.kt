package ad.vast.model

/**
 * Data handed to an interactive creative; xmlEncoded tells whether it is XML-encoded.
 */
data class AdParameters @JvmOverloads constructor(
        var xmlEncoded: Boolean? = null,
        var value: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
