/*
 * Holds a static resource value and creative type, with optional source XML.
 */
package ad.vast.model

data class StaticResource @JvmOverloads constructor(
        var value: String? = null,
        var creativeType: String? =  null,
        override var xmlString: String? = null)
    : XmlStringHolder
