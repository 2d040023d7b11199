package vast.handlers

import ad.vast.model.Mezzanine
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.parser.VastEventHandler

/** Builds a Mezzanine: its attributes and its trimmed URL. */
internal class MezzanineHandler : VastEventHandler {

    /**
     * The column where the start tag ends. obtainXmlString needs it to find the element's XML.
     */
    private var startColumn: Int? = null

    private val mezzanine = Mezzanine()

    override fun getEncapsulatedValue(): Mezzanine = mezzanine

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        // This throws if the parser is not at the kind of token the event names.
        val parser = vastParser.verifyXmlParserEvent(vastParserEvent, route)
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                startColumn = parser.columnNumber
                mezzanine.id = parser.getAttributeValue(null, "id")
                mezzanine.delivery = parser.getAttributeValue(null, "delivery")
                mezzanine.type = parser.getAttributeValue(null, "type")
                // A width or height that is missing or not an integer becomes null.
                mezzanine.width = parser.getAttributeValue(null, "width")?.toIntOrNull()
                mezzanine.height = parser.getAttributeValue(null, "height")?.toIntOrNull()
            }
            // Only non-blank text is sent. A later run replaces an earlier one.
            ParserEvent.TEXT_TAG_EVENT -> mezzanine.value = parser.text.trim()
            // Only this element's own end tag takes the xmlString.
            ParserEvent.END_TAG_EVENT -> if (parser.name == TAG_MEZZANINE) {
                mezzanine.xmlString = VastEventHandler.obtainXmlString(vastParser.getXmlSource(), startColumn, parser.columnNumber)
            }
            else -> {}
        }
    }

    companion object {
        const val TAG_MEZZANINE: String = "Mezzanine"
    }
}
