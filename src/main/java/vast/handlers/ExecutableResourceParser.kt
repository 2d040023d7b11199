/*
 * Collects one ExecutableResource from its element. apiFramework and type come from start-tag
 * attributes, and the trimmed text becomes the value. On the matching end tag, the stored start
 * column and the end column go to obtainXmlString to fill xmlString. Events of any other kind fall
 * through to the empty else branch.
 */
package vast.handlers

import ad.vast.model.ExecutableResource
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.VastParserEventHandler

class ExecutableResourceParser : VastParserEventHandler {

    override val encapsulatedValue: ExecutableResource
        get() = executableResource

    private val executableResource = ExecutableResource()

    private var lineNumber: Int? = null

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.getParser()
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                lineNumber = parser.columnNumber
                executableResource.apiFramework = parser.getAttributeValue(
                    null, ATTRIBUTE_API_FRAMEWORK)
                // No default is applied here: an absent attribute is stored as whatever
                // getAttributeValue returns, unlike the id in IconClickTrackingParser.
                executableResource.type = parser.getAttributeValue(null, ATTRIBUTE_TYPE)
            }
            ParserEvent.TEXT_TAG_EVENT -> {
                // Each text event overwrites the value rather than appending to it.
                executableResource.value = parser.text.trim()
            }
            ParserEvent.END_TAG_EVENT -> {
                if (parser.name == TAG_EXECUTABLE_RESOURCE) {
                    executableResource.xmlString =
                        VastParserEventHandler.obtainXmlString(vastParser.xmlSource, lineNumber, parser.columnNumber)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        const val TAG_EXECUTABLE_RESOURCE = "ExecutableResource"
        const val ATTRIBUTE_API_FRAMEWORK = "apiFramework"
        const val ATTRIBUTE_TYPE = "type"
    }
}
