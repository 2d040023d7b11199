package ad.vast.model

/**
 * A caption file of a media file, with its MIME type and language.
 */
data class ClosedCaptionFile @JvmOverloads constructor(
        var type: String? = null,
        var language: String? = null,
        var value: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
