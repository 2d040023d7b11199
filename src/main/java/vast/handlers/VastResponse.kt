/*
 * Handles the root VAST or DAAST element. The version attribute is read at the start tag. Each Ad
 * child is parsed by ElementAdParser, and each Error child is read as text. The closing tag
 * decides whether the container is returned at all. Both lists are created lazily, so a document
 * without Ad or Error children leaves them null.
 */
package vast.handlers

import ad.vast.model.VastContainer
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.VastParserEventHandler

class VastResponse : VastParserEventHandler {

    private val vast = VastContainer()
    /**
     * Set to false only by the end-tag check; encapsulatedValue then returns null instead of the
     * container.
     */
    private var valid = true

    override val encapsulatedValue: VastContainer?
        get() = if(valid) vast else null

    private var lineNumber: Int? = null

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.getParser()
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                lineNumber = parser.columnNumber
                vast.version = parser.getAttributeValue(null, ATTRIBUTE_VAST_VERSION)
            }
            ParserEvent.NEXT_TAG_EVENT -> {
                val name = parser.name
                val vastRoute = AdParser.addTagToRoute(route, TAG_VAST)
                when (name) {
                    "Ad" -> {
                        // Ads whose handler yields null are skipped, so the list never gains a
                        // null entry.
                        vastParser.parseElement(ElementAdParser::class.java, vastRoute)
                            .encapsulatedValue?.let { ad ->
                                if (vast.ads == null) {
                                    vast.ads = mutableListOf()
                                }
                                vast.ads?.add(ad)
                            }
                    }
                    TAG_ERROR -> {
                        val error = vastParser.parseStringElement()
                        // An Error tag with no string content is not recorded.
                        if (error != null) {
                            if (vast.errorList == null) {
                                vast.errorList = mutableListOf()
                            }
                            vast.errorList?.add(error)
                        }
                    }
                }
            }
            ParserEvent.END_TAG_EVENT -> {
                when (parser.name) {
                    TAG_VAST, TAG_DAAST -> {
                        // For example, in non-strict mode a bare VAST element with neither Ad nor
                        // Error children is rejected, while in strict mode the same document is
                        // kept. Either root name, VAST or DAAST, triggers the check, and
                        // isNullOrEmpty covers both a never-created list and an empty one.
                        if (vast.ads.isNullOrEmpty() && vast.errorList.isNullOrEmpty() && !vastParser.isStrict) {
                            //there has to be at least one Ad or Error tag
                            valid = false
                        }
                        // xmlString is filled even when the container is rejected, though
                        // encapsulatedValue then hides it.
                        vast.xmlString =
                            VastParserEventHandler.obtainXmlString(vastParser.xmlSource, lineNumber, parser.columnNumber)
                    }
                }
            }
            else -> {
            }
        }
    }


    companion object {
        const val TAG_VAST = "VAST"
        const val TAG_ERROR = "Error"
        const val ATTRIBUTE_VAST_VERSION = "version"
        const val TAG_DAAST = "DAAST"
    }
}
