/*
 * Turns an IconClickTracking element into its model object. The id attribute is read on the start
 * tag, the text becomes the trimmed value, and the matching end tag records the element's XML.
 * encapsulatedValue returns this single instance whether or not the end tag has been reached.
 */
package vast.handlers

import ad.vast.model.IconClickTracking
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.VastParserEventHandler

class IconClickTrackingParser : VastParserEventHandler {

    override val encapsulatedValue: IconClickTracking
        get() = iconClickTracking

    private val iconClickTracking = IconClickTracking()

    private var lineNumber: Int? = null

    override fun onVastParserEvent(
        vastParser: AdParser, vastParserEvent: ParserEvent,
        route: String
    ) {
        val parser = vastParser.getParser()
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                lineNumber = parser.columnNumber
                // An absent id attribute becomes the empty string, so this handler never leaves id
                // null after a start tag.
                iconClickTracking.id = parser.getAttributeValue(null, ATTRIBUTE_ID) ?: ""
            }
            ParserEvent.TEXT_TAG_EVENT -> {
                // Surrounding whitespace is trimmed, and a later text event replaces an earlier
                // one.
                iconClickTracking.value = parser.text.trim()
            }
            ParserEvent.END_TAG_EVENT -> {
                if (parser.name == TAG_ICON_CLICK_TRACKING) {
                    iconClickTracking.xmlString =
                        VastParserEventHandler.obtainXmlString(vastParser.xmlSource, lineNumber, parser.columnNumber)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        const val TAG_ICON_CLICK_TRACKING = "IconClickTracking"
        const val ATTRIBUTE_ID = "id"
    }
}
