/*
 * Builds one Advertiser from a single Advertiser element as the shared parser feeds it events. The
 * start tag supplies the id attribute, the text supplies the value, and the element's own closing
 * tag captures its source text. encapsulatedValue returns the same instance throughout, so the
 * object is complete only after the end tag has been handled.
 */
package vast.handlers

import ad.vast.model.Advertiser
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.VastParserEventHandler

class AdvertiserParser : VastParserEventHandler {

    override val encapsulatedValue: Advertiser
        get() = advertiser

    private val advertiser = Advertiser()

    private var lineNumber: Int? = null

    override fun onVastParserEvent(vastParser: AdParser,
                                   vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.getParser()
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                // The column at the start tag is kept so that the end-tag branch can pass both
                // positions to obtainXmlString.
                lineNumber = parser.columnNumber
                advertiser.id = parser.getAttributeValue(null, ATTRIBUTE_ADVERTISER_ID)
            }
            ParserEvent.TEXT_TAG_EVENT -> {
                // Each text event replaces the value, trimmed of surrounding whitespace.
                advertiser.value = parser.text.trim()
            }
            ParserEvent.END_TAG_EVENT -> {
                if (parser.name == TAG_ADVERTISER) {
                    advertiser.xmlString =
                        VastParserEventHandler.obtainXmlString(vastParser.xmlSource, lineNumber, parser.columnNumber)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        const val TAG_ADVERTISER = "Advertiser"
        const val ATTRIBUTE_ADVERTISER_ID = "id"
    }
}
