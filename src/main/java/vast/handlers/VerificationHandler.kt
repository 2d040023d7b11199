package vast.handlers

import ad.vast.model.AdVerification
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.parser.VastEventHandler

/**
 * Builds an AdVerification from a Verification element: the vendor, its JavaScript and
 * executable resources, the Tracking elements inside TrackingEvents and the parameters.
 */
internal class VerificationHandler : VastEventHandler {

    /**
     * The column where the start tag ends. obtainXmlString needs it.
     */
    private var startColumn: Int? = null

    private val verification = AdVerification()

    override fun getEncapsulatedValue(): AdVerification = verification

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        // This throws if the parser is not at the kind of token the event names.
        val parser = vastParser.verifyXmlParserEvent(vastParserEvent, route)
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                startColumn = parser.columnNumber
                verification.vendor = parser.getAttributeValue(null, "vendor")
            }
            ParserEvent.NEXT_TAG_EVENT -> {
                // This is the route handed to child handlers, for example
                // "Ad/InLine/AdVerifications/Verification".
                val verificationRoute = AdParser.addTagToRoute(route, TAG_VERIFICATION)
                when (parser.name) {
                    "JavaScriptResource" -> vastParser.parseStringElement()?.let {
                        verification.javaScriptResources = (verification.javaScriptResources ?: mutableListOf()).apply { add(it) }
                    }
                    // The list stays null until the first executable resource.
                    ExecutableResourceParser.TAG_EXECUTABLE_RESOURCE -> {
                        val resource = vastParser.parseElement(ExecutableResourceParser::class.java, verificationRoute).encapsulatedValue
                        verification.executableResources = (verification.executableResources ?: mutableListOf()).apply { add(resource) }
                    }
                    // TrackingEvents is not handled, so its Tracking children arrive here. The
                    // route adds TrackingEvents back.
                    TrackingParser.TAG_TRACKING_EVENT -> {
                        val tracking = vastParser.parseElement(TrackingParser::class.java,
                            AdParser.addTagToRoute(verificationRoute, "TrackingEvents")).encapsulatedValue
                        // The list stays null until the first Tracking element.
                        verification.trackingEvents = (verification.trackingEvents ?: mutableListOf()).apply { add(tracking) }
                    }
                    "VerificationParameters" -> verification.verificationParameters = vastParser.parseStringElement()
                }
            }
            // The TrackingEvents end tag also arrives here, so only the Verification's own end tag
            // takes the xmlString.
            ParserEvent.END_TAG_EVENT -> if (parser.name == TAG_VERIFICATION) {
                verification.xmlString = VastEventHandler.obtainXmlString(vastParser.getXmlSource(), startColumn, parser.columnNumber)
            }
            else -> {}
        }
    }

    companion object {
        const val TAG_VERIFICATION: String = "Verification"
    }
}
