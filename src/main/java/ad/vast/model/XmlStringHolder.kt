package ad.vast.model

/**
 * Lets each model keep the XML it was parsed from.
 */
interface XmlStringHolder {
    /**
     * The raw XML string from where the object is parsed.
     * Null if this object was made synthetically.
     */
    val xmlString: String?
}
