package vast.handlers

import ad.vast.model.AdParameters
import com.ad.core.utils.common.extension.toBooleanPermissive
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.parser.VastEventHandler

/** Builds AdParameters (of a Linear or a NonLinear): the xmlEncoded attribute and the trimmed body. */
internal class AdParametersParser : VastEventHandler {

    /**
     * Column of the start tag, kept for slicing at the end tag; null if no start tag was seen.
     */
    private var startColumn: Int? = null

    private val adParameters = AdParameters()

    override fun getEncapsulatedValue(): AdParameters = adParameters

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        // Checks the event against the route and returns the parser to read from.
        val parser = vastParser.verifyXmlParserEvent(vastParserEvent, route)
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                startColumn = parser.columnNumber
                // An absent attribute leaves xmlEncoded null.
                adParameters.xmlEncoded = parser.getAttributeValue(null, "xmlEncoded")?.toBooleanPermissive()
            }
            // Each text event overwrites the value, so the last one wins.
            ParserEvent.TEXT_TAG_EVENT -> adParameters.value = parser.text.trim()
            // Only the closing AdParameters tag slices the XML.
            ParserEvent.END_TAG_EVENT -> if (parser.name == TAG_AD_PARAMETERS) {
                adParameters.xmlString = VastEventHandler.obtainXmlString(vastParser.getXmlSource(), startColumn, parser.columnNumber)
            }
            else -> {}
        }
    }

    companion object {
        const val TAG_AD_PARAMETERS: String = "AdParameters"
    }
}
