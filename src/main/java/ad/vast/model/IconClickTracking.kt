package ad.vast.model

/**
 * A URL to call when an icon is clicked.
 */
data class IconClickTracking @JvmOverloads constructor(
        var id: String = "",
        var value: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
