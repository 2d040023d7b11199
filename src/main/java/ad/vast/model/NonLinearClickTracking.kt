package ad.vast.model

/**
 * A URL to call when a non-linear creative is clicked.
 */
data class NonLinearClickTracking @JvmOverloads constructor(
        var id: String? = null,
        var value: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
