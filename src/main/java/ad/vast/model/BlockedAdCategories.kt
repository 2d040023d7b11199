package ad.vast.model

/**
 * Ad categories that the publisher blocks, under the authority that defines them.
 */
data class BlockedAdCategories @JvmOverloads constructor(
        var authority: String? = null,
        var value: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
