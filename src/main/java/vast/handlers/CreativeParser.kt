package vast.handlers

import ad.vast.model.Creative
import com.obleno.core.parser.ParserEvent
import vast.VastParserEventHandler
import vast.parser.AdParser

/** Builds a Creative: its attributes, UniversalAdId, Linear and the NonLinears of its NonLinearAds. */
class CreativeParser : VastParserEventHandler {

    /**
     * Filled in place as events arrive and returned as encapsulatedValue.
     */
    private val creative = Creative()
    /**
     * Holds the start tag's column number, used to slice the element's XML.
     */
    private var lineNumber: Int? = null

    override val encapsulatedValue: Creative
        get() = creative

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.parser
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                lineNumber = parser.columnNumber
                creative.id = parser.getAttributeValue(null, "id")
                creative.adId = parser.getAttributeValue(null, "adId")
                // A missing or non-numeric sequence gives null.
                creative.sequence = parser.getAttributeValue(null, "sequence")?.toIntOrNull()
            }
            ParserEvent.NEXT_TAG_EVENT -> {
                // Child handlers see the route with Creative appended.
                val creativeRoute = AdParser.addTagToRoute(route, TAG_CREATIVE)
                // Child tags other than these three are ignored.
                when (parser.name) {
                    "UniversalAdId" -> creative.universalAdId =
                        vastParser.parseElement(UniversalAdIdParser::class.java, creativeRoute).encapsulatedValue
                    LinearParser.TAG_LINEAR -> creative.linear =
                        vastParser.parseElement(LinearParser::class.java, creativeRoute).encapsulatedValue
                    // NonLinears sit under NonLinearAds; each one parsed is appended, the list
                    // created on the first, and a null result is skipped.
                    NonLinearHandler.TAG_NON_LINEAR -> vastParser
                        .parseElement(NonLinearHandler::class.java, AdParser.addTagToRoute(creativeRoute, "NonLinearAds"))
                        .getEncapsulatedValue()?.let { creative.nonLinears = (creative.nonLinears ?: mutableListOf()).apply { add(it) } }
                }
            }
            ParserEvent.END_TAG_EVENT -> {
                // End tags of nested elements are ignored; only Creative's own end slices its XML.
                if (parser.name == TAG_CREATIVE) {
                    creative.xmlString = VastParserEventHandler.obtainXmlString(vastParser.xmlSource, lineNumber, parser.columnNumber)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        const val TAG_CREATIVE = "Creative"
    }
}
