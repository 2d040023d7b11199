package ad.vast.model

/**
 * A verification vendor's script and what it tracks.
 */
data class AdVerification @JvmOverloads constructor(
        var vendor: String? = null,
        var javaScriptResources: MutableList<String>? = null,
        var executableResources: MutableList<ExecutableResource>? = null,
        var trackingEvents: MutableList<TrackingVerification>? = null,
        var verificationParameters: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
