/*
 * Holds a universal ad ID and its registry; both default to the shared "unknown" constants rather
 * than null.
 */
package ad.vast.model

data class UniversalAdId @JvmOverloads constructor(
        var value: String = UNIVERSAL_AD_ID_UNKNOWN,
        var idRegistry: String = ID_REGISTRY_UNKNOWN,
        override var xmlString: String? = null): XmlStringHolder
{
        companion object
        {
                const val ID_REGISTRY_UNKNOWN: String = "unknown"
                const val UNIVERSAL_AD_ID_UNKNOWN: String = "unknown"
        }
}
