package ad.vast.model

/**
 * One rendition of a linear creative: its URL with delivery, MIME type, size and bitrate.
 */
data class MediaFile @JvmOverloads constructor(
        var id: String? = null,
        var delivery: String? = null,
        var type: String? = null,
        var width: Int? = null,
        var height: Int? = null,
        var bitrate: Int? = null,
        var codec: String? = null,
        var apiFramework: String? = null,
        var value: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
