/*
 * Builds one NonLinear model from a NonLinear element and, on InLine routes, rejects it when it
 * lacks usable content or size. The opening tag reads the id, size, expansion, scaling, api
 * framework and minimum duration attributes. Child tags arriving as NEXT_TAG_EVENT are parsed
 * through child handlers or parseStringElement and appended to lists created on demand. The
 * closing NonLinear tag runs validation and sets xmlString. Once isValid has been cleared,
 * getEncapsulatedValue returns null, so callers drop rejected elements.
 */
package vast.handlers

import ad.vast.model.NonLinear
import ad.vast.model.StaticResource
import com.obleno.core.parser.ParserEvent
import com.ad.core.utils.common.extension.parseToDurationInDouble
import com.ad.core.utils.common.extension.toBooleanPermissive
import vast.parser.AdParser
import vast.parser.VastEventHandler

internal class NonLinearHandler : VastEventHandler {

    private var startColumn: Int? = null

    private val nonLinear = NonLinear()

    /**
     * Cleared only in the closing-tag check; nothing sets it back to true.
     */
    private var isValid = true

    override fun getEncapsulatedValue(): NonLinear? {
        return if (isValid) nonLinear else null
    }

    override fun onVastParserEvent(
        vastParser: AdParser,
        vastParserEvent: ParserEvent,
        route: String
    ) {
        val parser = vastParser.verifyXmlParserEvent(vastParserEvent, route)

        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                startColumn = parser.getColumnNumber()

                nonLinear.id = parser.getAttributeValue(null, ATTRIBUTE_ID)
                // toIntOrNull turns a value such as "300px" into null instead of throwing. For an
                // InLine NonLinear, a null width or height later clears isValid.
                nonLinear.width = parser.getAttributeValue(null, ATTRIBUTE_WIDTH)?.toIntOrNull()
                nonLinear.height = parser.getAttributeValue(null, ATTRIBUTE_HEIGHT)?.toIntOrNull()
                nonLinear.expandedHeight = parser.getAttributeValue(null, ATTRIBUTE_EXPANDED_HEIGHT)?.toIntOrNull()
                nonLinear.expandedWidth = parser.getAttributeValue(null, ATTRIBUTE_EXPANDED_WIDTH)?.toIntOrNull()
                // A null attribute value skips the toBooleanPermissive or parseToDurationInDouble
                // conversion through ?. and leaves the field null.
                nonLinear.scalable = parser.getAttributeValue(null, ATTRIBUTE_SCALABLE)?.toBooleanPermissive()
                nonLinear.maintainAspectRatio = parser.getAttributeValue(null, ATTRIBUTE_MAINTAIN_ASPECT_RATIO)?.toBooleanPermissive()
                nonLinear.apiFramework = parser.getAttributeValue(null, ATTRIBUTE_API_FRAMEWORK)
                nonLinear.minSuggestedDuration = parser.getAttributeValue(null, ATTRIBUTE_MIN_SUGGESTED_DURATION)?.parseToDurationInDouble()
            }
            ParserEvent.NEXT_TAG_EVENT -> {
                // Route for child handlers: the incoming route extended with NonLinear.
                val nonLinearRoute = AdParser.addTagToRoute(route, TAG_NON_LINEAR)

                when (parser.name) {
                    "AdParameters" -> {
                        // A later AdParameters tag replaces the earlier result.
                        nonLinear.adParameters = vastParser
                            .parseElement(AdParametersParser::class.java, nonLinearRoute)
                            .getEncapsulatedValue()
                    }
                    "StaticResource" -> {
                        val staticResourceEventHandler = vastParser
                            .parseElement(StaticResourceHandler::class.java, nonLinearRoute)
                        // Null results from StaticResourceHandler are dropped, and the list exists
                        // only after the first accepted resource.
                        staticResourceEventHandler.getEncapsulatedValue()?.let {
                            if (nonLinear.staticResources == null) {
                                nonLinear.staticResources = ArrayList()
                            }
                            nonLinear.staticResources?.add(it)
                        }
                    }
                    TAG_I_FRAME_RESOURCE -> {
                        // IFrameResource and HTMLResource bodies are kept as strings; a null from
                        // parseStringElement adds nothing and leaves the list uncreated.
                        vastParser.parseStringElement()?.let {
                            if (nonLinear.iFrameResources == null) {
                                nonLinear.iFrameResources = ArrayList()
                            }
                            nonLinear.iFrameResources?.add(it)
                        }
                    }
                    TAG_HTML_RESOURCE -> {
                        vastParser.parseStringElement()?.let {
                            if (nonLinear.htmlResources == null) {
                                nonLinear.htmlResources = ArrayList()
                            }
                            nonLinear.htmlResources?.add(it)
                        }
                    }
                    TAG_NON_LINEAR_CLICK_THROUGH -> {
                        // Only one click-through is kept: each NonLinearClickThrough overwrites
                        // the previous value.
                        nonLinear.nonLinearClickThrough = vastParser.parseStringElement()
                    }
                    TAG_NON_LINEAR_CLICK_TRACKING -> {
                        val nonLinearClickTrackingHandler =
                            vastParser.parseElement(NonLinearClickTrackingHandler::class.java, nonLinearRoute)
                        // Tracking entries collect in order; a null handler result is skipped and
                        // does not create the list.
                        nonLinearClickTrackingHandler.getEncapsulatedValue()?.let {
                            if (nonLinear.nonLinearClickTrackingList == null) {
                                nonLinear.nonLinearClickTrackingList = ArrayList()
                            }
                            nonLinear.nonLinearClickTrackingList?.add(it)
                        }
                    }
                }
            }
            ParserEvent.END_TAG_EVENT -> {
                if (parser.name == TAG_NON_LINEAR) {
                    // Validation applies only on routes containing InLine; on other routes, such
                    // as under Wrapper, a NonLinear without resources or size stays valid.
                    if (route.contains("InLine")) {
                        // Filters into a fresh list, so nonLinear.staticResources keeps entries
                        // that lack value or creativeType; only this check ignores them.
                        val staticResources =  nonLinear.staticResources?.filterTo(ArrayList<StaticResource>()) {
                            it.value != null && it.creativeType != null
                        }
                        val iFrameResources = nonLinear.iFrameResources
                        val htmlResources = nonLinear.htmlResources
                        // At least one usable resource of any kind is required. For example, a
                        // single StaticResource with a null creativeType and no IFrameResource or
                        // HTMLResource gives an empty filtered list and clears isValid.
                        if (staticResources.isNullOrEmpty() && iFrameResources.isNullOrEmpty() && htmlResources.isNullOrEmpty()) {
                            isValid = false
                        }

                        // A "NonLinear" VAST tag must contain both "width" and "height" attributes in order to be valid
                        if (nonLinear.width == null || nonLinear.height == null) isValid = false
                    }
                    // Set for valid and invalid elements alike, spanning from the start column
                    // recorded at the opening tag to the closing tag's column.
                    nonLinear.xmlString = VastEventHandler.obtainXmlString(vastParser.getXmlSource(), startColumn, parser.columnNumber)
                }
            }
            else -> {}
        }
    }

    companion object {

        const val TAG_NON_LINEAR: String = "NonLinear"
        const val TAG_I_FRAME_RESOURCE: String = "IFrameResource"
        const val TAG_HTML_RESOURCE: String = "HTMLResource"
        const val TAG_NON_LINEAR_CLICK_THROUGH = "NonLinearClickThrough"
        const val TAG_NON_LINEAR_CLICK_TRACKING = "NonLinearClickTracking"

        const val ATTRIBUTE_ID = "id"
        const val ATTRIBUTE_WIDTH = "width"
        const val ATTRIBUTE_HEIGHT = "height"
        const val ATTRIBUTE_EXPANDED_HEIGHT = "expandedHeight"
        const val ATTRIBUTE_EXPANDED_WIDTH = "expandedWidth"
        const val ATTRIBUTE_SCALABLE = "scalable"
        const val ATTRIBUTE_MAINTAIN_ASPECT_RATIO = "maintainAspectRatio"
        const val ATTRIBUTE_API_FRAMEWORK = "apiFramework"
        const val ATTRIBUTE_MIN_SUGGESTED_DURATION = "minSuggestedDuration"
    }
}
