package ad.vast.model

/**
 * A linear (in-stream) creative: its length, skip offset, files, clicks, icons and tracking.
 */
data class Linear @JvmOverloads constructor(
        var skipoffset: String? = null,
        var duration: Double? = null,
        var adParameters: AdParameters? = null,
        var mediaFiles: MediaFiles? = null,
        var videoClicks: VideoClicks? = null,
        var icons: MutableList<Icon>? = null,
        var trackingEvents: MutableList<TrackingVerification>? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
