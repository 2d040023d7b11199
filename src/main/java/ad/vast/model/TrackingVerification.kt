/*
 * Pairs a verification tracking event with its value and optional source XML.
 */
package ad.vast.model

data class TrackingVerification @JvmOverloads constructor(
        var event: String? = null,
        var value: String? =  null,
        override var xmlString: String? = null)
    : XmlStringHolder
