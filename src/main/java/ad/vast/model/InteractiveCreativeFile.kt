package ad.vast.model

/**
 * The interactive part of a linear creative, with the API framework it needs.
 */
data class InteractiveCreativeFile @JvmOverloads constructor(
        var type: String? = null,
        var apiFramework: String? = null,
        var variableDuration: Boolean? = null,
        var value: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
