package vast.handlers

import ad.vast.model.VideoClicks
import com.obleno.core.parser.ParserEvent
import vast.VastParserEventHandler
import vast.parser.AdParser

/** Builds a Linear's VideoClicks: its ClickThrough and its ClickTracking and CustomClick URLs. */
class VideoClicksParser : VastParserEventHandler {

    private val videoClicks = VideoClicks()
    /**
     * The column where the VideoClicks start tag ends. It is an offset into the one-line source.
     */
    private var lineNumber: Int? = null

    override val encapsulatedValue: VideoClicks
        get() = videoClicks

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.parser
        when (vastParserEvent) {
            // This must be taken on the start tag, or xmlString stays null.
            ParserEvent.START_TAG_EVENT -> lineNumber = parser.columnNumber
            ParserEvent.NEXT_TAG_EVENT -> when (parser.name) {
                // The ClickThrough handler gets the route with VideoClicks added.
                ClickThroughHandler.TAG_CLICK_THROUGH -> videoClicks.clickThrough = vastParser
                    .parseElement(ClickThroughHandler::class.java, AdParser.addTagToRoute(route, TAG_VIDEO_CLICKS))
                    .getEncapsulatedValue()
                "ClickTracking" -> vastParser.parseStringElement()?.let {
                    // An empty ClickTracking reads as null and is skipped. The list stays null
                    // until the first non-empty one.
                    videoClicks.clickTrackingList = (videoClicks.clickTrackingList ?: mutableListOf()).apply { add(it) }
                }
                "CustomClick" -> vastParser.parseStringElement()?.let {
                    // An empty CustomClick reads as null and is skipped. The list stays null until
                    // the first non-empty one.
                    videoClicks.customClickList = (videoClicks.customClickList ?: mutableListOf()).apply { add(it) }
                }
            }
            // Only the VideoClicks end tag takes the xmlString.
            ParserEvent.END_TAG_EVENT -> if (parser.name == TAG_VIDEO_CLICKS) {
                videoClicks.xmlString = VastParserEventHandler.obtainXmlString(vastParser.xmlSource, lineNumber, parser.columnNumber)
            }
            else -> {
            }
        }
    }

    companion object {
        const val TAG_VIDEO_CLICKS = "VideoClicks"
    }
}
