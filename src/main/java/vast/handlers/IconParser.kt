package vast.handlers

import ad.vast.model.Icon
import ad.vast.model.StaticResource
import com.obleno.core.parser.ParserEvent
import vast.VastParserEventHandler
import vast.parser.AdParser

/** Builds an Icon: its attributes, static resources, click-through and click trackings. */
class IconParser : VastParserEventHandler {

    private val icon = Icon()
    /**
     * The column where the Icon start tag ends. The source is parsed as one line, so this column
     * is an offset into it.
     */
    private var lineNumber: Int? = null

    override val encapsulatedValue: Icon
        get() = icon

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.parser
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                // This must be taken on the start tag, or the Icon's xmlString stays null.
                lineNumber = parser.columnNumber
                icon.program = parser.getAttributeValue(null, "program")
                // A width or height that is missing or not an integer becomes null.
                icon.width = parser.getAttributeValue(null, "width")?.toIntOrNull()
                icon.height = parser.getAttributeValue(null, "height")?.toIntOrNull()
                // The positions are kept as raw attribute text.
                icon.xPosition = parser.getAttributeValue(null, "xPosition")
                icon.yPosition = parser.getAttributeValue(null, "yPosition")
            }
            ParserEvent.NEXT_TAG_EVENT -> when (parser.name) {
                "StaticResource" -> {
                    // Read creativeType before parseStringElement, which moves the parser off this
                    // start tag.
                    val creativeType = parser.getAttributeValue(null, "creativeType")
                    val resource = StaticResource(vastParser.parseStringElement(), creativeType)
                    // The list stays null until the first StaticResource.
                    icon.staticResources = (icon.staticResources ?: mutableListOf()).apply { add(resource) }
                }
                "IconClickThrough" -> icon.iconClickThrough = vastParser.parseStringElement()
                IconClickTrackingParser.TAG_ICON_CLICK_TRACKING -> {
                    // IconClicks is not handled, so its IconClickTracking children come here. The
                    // route adds Icon/IconClicks.
                    val tracking = vastParser.parseElement(IconClickTrackingParser::class.java,
                        AdParser.addTagToRoute(AdParser.addTagToRoute(route, TAG_ICON), "IconClicks")).encapsulatedValue
                    icon.iconClickTrackingList = (icon.iconClickTrackingList ?: mutableListOf()).apply { add(tracking) }
                }
            }
            // The IconClicks end tag also arrives here, so only the Icon's own end tag takes the
            // xmlString.
            ParserEvent.END_TAG_EVENT -> if (parser.name == TAG_ICON) {
                icon.xmlString = VastParserEventHandler.obtainXmlString(vastParser.xmlSource, lineNumber, parser.columnNumber)
            }
            else -> {
            }
        }
    }

    companion object {
        const val TAG_ICON = "Icon"
    }
}
