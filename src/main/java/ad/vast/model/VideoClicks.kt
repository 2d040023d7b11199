package ad.vast.model

/**
 * What a click on a linear creative does: where it leads and what it tracks.
 */
data class VideoClicks @JvmOverloads constructor(
        var clickThrough: ClickThrough? = null,
        var clickTrackingList: MutableList<String>? = null,
        var customClickList: MutableList<String>? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
