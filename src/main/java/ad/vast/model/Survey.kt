/*
 * Holds survey text, defaulting to empty, its type and optional source XML.
 */
package ad.vast.model

data class Survey @JvmOverloads constructor(
        var value: String = "",
        var type: String? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
