/*
 * Holds parsed ads, version, error list and raw XML, and builds one from a payload string. The
 * builder must receive the payload before build is called. Build first parses the payload with
 * VAST as the root element. If that throws, it retries with DAAST, and it returns null if both
 * attempts fail.
 */
package ad.vast.model

import com.ad.core.adFetcher.model.Ad
import vast.handlers.VastResponse
import vast.parser.AdParser

/**
 * Wrapping all [Ad] returned by parsing. DAAST is Digital Audio Ad Serving Template
 * which is based on VAST XML schema.
 */
data class VastContainer @JvmOverloads constructor(
        var ads: MutableList<Ad>? = null,
        var version: String? = null,
        var errorList: MutableList<String>? = null,
        override var xmlString: String? = null)
    : XmlStringHolder
{
    class Builder {

        var vastXMLContentString: String? = null
            private set
        /**
         * Passed to the parser on both attempts; defaults to false.
         */
        var acceptInvalidPayload: Boolean = false
            private set

        fun acceptInvalidPayload(value: Boolean): Builder {
            this.acceptInvalidPayload = value
            return this
        }

        /**
         * Returns null when no payload was set, since both let blocks are then skipped.
         */
        fun build(): VastContainer? {
            try {
                vastXMLContentString?.let {
                    // Returning inside let exits build, so the DAAST attempt runs only after an
                    // exception here.
                    val ad = AdParser(it, acceptInvalidPayload ).parse(VastResponse::class.java, "VAST")
                        .encapsulatedValue
                    return ad
                }
            } catch (e: Exception) {
                // fall back to parsing the payload as DAAST
                try {
                    vastXMLContentString?.let {
                        val ad = AdParser(it, acceptInvalidPayload ).parse(VastResponse::class.java, "DAAST")
                            .encapsulatedValue
                        return ad
                    }
                } catch (e: Exception) {
                    // an unparsable payload yields null
                }
            }

            return null
        }

        fun vastXMLContentString(vastXMLContentString: String): Builder {
            this.vastXMLContentString = vastXMLContentString
            return this
        }
    }

}
