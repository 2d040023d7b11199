/*
 * Parses a UniversalAdId element into its model. idRegistry comes from the start-tag attribute,
 * the value from the trimmed text, and xmlString from the matching end tag. All of these are
 * written to one instance, which encapsulatedValue returns.
 */
package vast.handlers

import ad.vast.model.UniversalAdId
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.VastParserEventHandler

class UniversalAdIdParser : VastParserEventHandler {

    override val encapsulatedValue: UniversalAdId
        get() = universalAdId

    private val universalAdId = UniversalAdId()

    private var lineNumber: Int? = null

    override fun onVastParserEvent(vastParser: AdParser,
                                   vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.getParser()
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                lineNumber = parser.columnNumber
                // When the idRegistry attribute is absent, the literal "unknown" is stored, so the
                // field is never null after a start tag.
                universalAdId.idRegistry =
                    parser.getAttributeValue(null, ATTRIBUTE_UNIVERSAL_AD_ID_ID_REGISTRY) ?: "unknown"
            }
            ParserEvent.TEXT_TAG_EVENT -> {
                // Whitespace around the text is trimmed, and a later text event replaces an
                // earlier one.
                universalAdId.value = parser.text.trim()
            }
            ParserEvent.END_TAG_EVENT -> {
                // Other end tags are ignored; only the UniversalAdId closing tag completes
                // xmlString.
                if (parser.name == TAG_UNIVERSAL_AD_ID) {
                    universalAdId.xmlString =
                        VastParserEventHandler.obtainXmlString(vastParser.xmlSource, lineNumber, parser.columnNumber)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        const val TAG_UNIVERSAL_AD_ID = "UniversalAdId"
        const val ATTRIBUTE_UNIVERSAL_AD_ID_ID_REGISTRY = "idRegistry"
    }
}
