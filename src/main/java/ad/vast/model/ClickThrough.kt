package ad.vast.model

/**
 * Where a click on the creative leads.
 */
data class ClickThrough @JvmOverloads constructor(
        var id: String? = null,
        var value: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
