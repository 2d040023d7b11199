/*
 * Builds a TrackingVerification from one Tracking element. The event attribute is taken at the
 * start tag, the trimmed text becomes the value, and the Tracking closing tag stores the element's
 * XML. LinearParser uses this handler for each Tracking child of a first-level TrackingEvents.
 */
package vast.handlers

import ad.vast.model.TrackingVerification
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.VastParserEventHandler

class TrackingParser : VastParserEventHandler {

    override val encapsulatedValue: TrackingVerification
        get() = tracking

    private val tracking = TrackingVerification()
    private var lineNumber: Int? = null

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.getParser()
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT  -> {
                // Kept until the Tracking end tag, where it and the closing column are passed to
                // obtainXmlString.
                lineNumber = parser.columnNumber
                tracking.event = parser.getAttributeValue(null,
                    ATTRIBUTE_EVENT)
            }
            ParserEvent.TEXT_TAG_EVENT   -> {
                // Each text event overwrites the previous value.
                tracking.value = parser.text.trim()
            }
            ParserEvent.END_TAG_EVENT -> {
                if (parser.name == TAG_TRACKING_EVENT) {
                    tracking.xmlString = VastParserEventHandler.obtainXmlString(vastParser.xmlSource, lineNumber, parser.columnNumber)
                }
            }
            else                         -> {
            }
        }
    }

    companion object {
        const val TAG_TRACKING_EVENT = "Tracking"
        const val ATTRIBUTE_EVENT = "event"
    }
}
