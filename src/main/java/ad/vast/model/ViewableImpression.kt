package ad.vast.model

/**
 * URLs to call once the ad's viewability is known.
 */
data class ViewableImpression @JvmOverloads constructor(
        var viewableImpressionId: String? = null,
        var viewable: MutableList<String> = mutableListOf(),
        var viewUndetermined: MutableList<String> = mutableListOf(),
        var notViewable: MutableList<String> = mutableListOf(),
        override var xmlString: String? = null)
    : XmlStringHolder
