package vast.handlers

import ad.vast.model.NonLinearClickTracking
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.parser.VastEventHandler

/** Builds a NonLinearClickTracking: its id attribute and its trimmed URL. */
internal class NonLinearClickTrackingHandler : VastEventHandler {

    /**
     * The column where the start tag ends. obtainXmlString needs it.
     */
    private var startColumn: Int? = null

    private val tracking = NonLinearClickTracking()

    override fun getEncapsulatedValue(): NonLinearClickTracking = tracking

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        // This throws if the parser is not at the kind of token the event names.
        val parser = vastParser.verifyXmlParserEvent(vastParserEvent, route)
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                startColumn = parser.columnNumber
                tracking.id = parser.getAttributeValue(null, "id")
            }
            // Only non-blank text is sent. A later run replaces an earlier one.
            ParserEvent.TEXT_TAG_EVENT -> tracking.value = parser.text.trim()
            // Only this element's own end tag takes the xmlString.
            ParserEvent.END_TAG_EVENT -> if (parser.name == TAG_NON_LINEAR_CLICK_TRACKING) {
                tracking.xmlString = VastEventHandler.obtainXmlString(vastParser.getXmlSource(), startColumn, parser.columnNumber)
            }
            else -> {}
        }
    }

    companion object {
        const val TAG_NON_LINEAR_CLICK_TRACKING: String = "NonLinearClickTracking"
    }
}
