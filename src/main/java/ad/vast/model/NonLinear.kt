package ad.vast.model

/**
 * A non-linear (overlay) creative: its size, resources, clicks and parameters; under InLine it needs a resource and a size.
 */
data class NonLinear @JvmOverloads constructor(
        var id: String? = null,
        var width: Int? = null,
        var height: Int? = null,
        var expandedWidth: Int? = null,
        var expandedHeight: Int? = null,
        var scalable: Boolean? = null,
        var maintainAspectRatio: Boolean? = null,
        var apiFramework: String? = null,
        var minSuggestedDuration: Double? = null,
        var adParameters: AdParameters? = null,
        var staticResources: MutableList<StaticResource>? = null,
        var iFrameResources: MutableList<String>? = null,
        var htmlResources: MutableList<String>? = null,
        var nonLinearClickThrough: String? = null,
        var nonLinearClickTrackingList: MutableList<NonLinearClickTracking>? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
