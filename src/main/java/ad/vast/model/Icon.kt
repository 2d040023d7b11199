package ad.vast.model

/**
 * An icon shown over a linear creative (an AdChoices mark, for one), with its clicks.
 */
data class Icon @JvmOverloads constructor(
        var program: String? = null,
        var width: Int? = null,
        var height: Int? = null,
        var xPosition: String? = null,
        var yPosition: String? = null,
        var staticResources: MutableList<StaticResource>? = null,
        var iconClickThrough: String? = null,
        var iconClickTrackingList: MutableList<IconClickTracking>? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
