package ad.vast.model

/**
 * Code that a verification vendor runs, with the API framework it needs.
 */
data class ExecutableResource @JvmOverloads constructor(
        var apiFramework: String? = null,
        var type: String? = null,
        var value: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
