/*
 * Parses a Linear element in three steps: the start tag is read, each child tag is handed to its
 * own handler through vastParser.parseElement, and the closing tag applies a validity check.
 * Duration, AdParameters and MediaFiles are read only when the route contains "InLine".
 * VideoClicks, Icons and TrackingEvents are read in any position. Depth counters keep Icon and
 * Tracking collection to the first nesting level. The Linear is exposed only if it stays valid.
 */
package vast.handlers

import ad.vast.model.Linear
import com.ad.core.utils.common.extension.parseToDurationInDouble
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.VastParserEventHandler

class LinearParser : VastParserEventHandler {

    private val linear = Linear()
    /**
     * Cleared on the Linear end tag when a non-strict InLine Linear has no MediaFiles, and true
     * otherwise.
     */
    private var valid = true
    /**
     * Raised on each TrackingEvents start and lowered on its end, so it counts the TrackingEvents
     * elements currently open.
     */
    private var trackingEventsDepth = 0
    private var iconsDepth = 0

    private var lineNumber: Int? = null

    override val encapsulatedValue: Linear?
        get() = if(valid) linear else null

    override fun onVastParserEvent(vastParser: AdParser,
                                   vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.getParser()
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                // Guarded so that only the Linear start tag records the start column and
                // skipoffset.
                if (parser.name == TAG_LINEAR) {
                    lineNumber = parser.columnNumber
                    linear.skipoffset = parser.getAttributeValue(null, ATTRIBUTE_LINEAR_SKIP_OFFSET)
                }
            }
            ParserEvent.NEXT_TAG_EVENT -> {
                val linearRoute = AdParser.addTagToRoute(route, TAG_LINEAR)
                // This is a substring test: any route containing "InLine" counts as inline.
                val isInline = route.contains("InLine")
                when (parser.name) {
                    "VideoClicks" -> {
                        linear.videoClicks =
                            vastParser.parseElement(VideoClicksParser::class.java, linearRoute)
                                .encapsulatedValue
                    }
                    TAG_DURATION -> {
                        if (isInline) {
                            // A missing Duration string yields 0.0 rather than null.
                            linear.duration = vastParser.parseStringElement()?.parseToDurationInDouble() ?: 0.0
                        }
                    }
                    "AdParameters" -> {
                        if (isInline) {
                            linear.adParameters =
                                vastParser.parseElement(AdParametersParser::class.java,
                                    linearRoute).encapsulatedValue
                        }
                    }
                    "MediaFiles" -> {
                        if (isInline) {
                            linear.mediaFiles =
                                vastParser.parseElement(MediaFilesHandler::class.java,
                                    linearRoute).encapsulatedValue
                        }
                    }
                    TAG_ICONS -> {
                        // The list is created on the first Icons tag and reused afterwards, so
                        // several Icons blocks feed one list. An Icons block with no Icon children
                        // leaves an empty list rather than null.
                        iconsDepth++
                        if (linear.icons == null) {
                            linear.icons = mutableListOf()
                        }
                    }
                    "Icon" -> {
                        // For example, Icons > Icon gives depth 1 and the icon is parsed, while an
                        // Icon inside a nested second Icons sees depth 2 and is skipped. Null
                        // results are not added.
                        if (iconsDepth == 1) {
                            vastParser.parseElement(IconParser::class.java,
                                AdParser.addTagToRoute(linearRoute, TAG_ICONS)).encapsulatedValue
                                ?.let { icon -> linear.icons?.add(icon) }
                        }
                    }
                    TAG_TRACKING_EVENTS -> {
                        trackingEventsDepth++
                        if (linear.trackingEvents == null) {
                            linear.trackingEvents = mutableListOf()
                        }
                    }
                    "Tracking" -> {
                        // The same rule as for icons applies: a Tracking child is parsed only when
                        // exactly one TrackingEvents is open, and its route is extended with
                        // TrackingEvents.
                        if (trackingEventsDepth == 1) {
                            vastParser.parseElement(
                                TrackingParser::class.java,
                                AdParser.addTagToRoute(linearRoute, TAG_TRACKING_EVENTS)).encapsulatedValue
                                ?.let { tracking -> linear.trackingEvents?.add(tracking) }
                        }
                    }
                }
            }
            ParserEvent.END_TAG_EVENT -> {
                when (parser.name) {
                    TAG_LINEAR -> {
                        // In strict mode the Linear is kept even without MediaFiles, and a route
                        // without "InLine" never triggers this check.
                        if (route.contains("InLine") && (linear.mediaFiles == null) && !vastParser.isStrict) {
                            //an InLine Linear without MediaFiles is dropped
                            valid = false
                        }
                        linear.xmlString =
                            VastParserEventHandler.obtainXmlString(vastParser.xmlSource, lineNumber, parser.columnNumber)
                    }
                    TAG_ICONS -> {
                        iconsDepth--
                    }
                    TAG_TRACKING_EVENTS -> {
                        trackingEventsDepth--
                    }
                }
            }
            else -> {
            }
        }
    }

    companion object {
        const val TAG_LINEAR = "Linear"
        const val TAG_TRACKING_EVENTS = "TrackingEvents"
        const val ATTRIBUTE_LINEAR_SKIP_OFFSET = "skipoffset"
        const val TAG_ICONS = "Icons"
        const val TAG_DURATION = "Duration"
    }
}
