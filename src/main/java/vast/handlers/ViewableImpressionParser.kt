/*
 * Parses a ViewableImpression element. The id attribute is read at the start tag. Each Viewable,
 * ViewUndetermined and NotViewable child is read as a string and appended to its matching list.
 * The element's own closing tag records its XML. Repeated children of the same name each add one
 * entry, in document order.
 */
package vast.handlers

import ad.vast.model.ViewableImpression
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.VastParserEventHandler

class ViewableImpressionParser : VastParserEventHandler {

    override val encapsulatedValue: ViewableImpression
        get() = viewableImpression

    private val viewableImpression = ViewableImpression()

    private var lineNumber: Int? = null

    override fun onVastParserEvent(vastParser: AdParser,
                                   vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.getParser()
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                lineNumber = parser.columnNumber
                viewableImpression.viewableImpressionId =
                    parser.getAttributeValue(null, ATTRIBUTE_VIEWABLE_IMPRESSION_ID)
            }
            ParserEvent.NEXT_TAG_EVENT -> {
                // parseStringElement runs for every child tag before the name is checked. A child
                // with any other name is still read, but its content is discarded.
                val content: String? = vastParser.parseStringElement()
                when (parser.name) {
                    TAG_VIEWABLE -> {
                        // Missing content is stored as an empty string, so each matching child
                        // adds exactly one entry.
                        viewableImpression.viewable.add(content ?: "")
                    }
                    TAG_VIEW_UNDETERMINED -> {
                        viewableImpression.viewUndetermined.add(content ?: "")
                    }
                    TAG_NOT_VIEWABLE -> {
                        viewableImpression.notViewable.add(content ?: "")
                    }
                }
            }
            ParserEvent.END_TAG_EVENT -> {
                // Only the ViewableImpression closing tag sets xmlString, using the start column
                // saved earlier.
                if (parser.name == TAG_VIEWABLE_IMPRESSION) {
                    viewableImpression.xmlString =
                        VastParserEventHandler.obtainXmlString(vastParser.xmlSource, lineNumber, parser.columnNumber)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        const val TAG_VIEWABLE_IMPRESSION = "ViewableImpression"
        const val ATTRIBUTE_VIEWABLE_IMPRESSION_ID = "id"
        const val TAG_VIEWABLE = "Viewable"
        const val TAG_VIEW_UNDETERMINED = "ViewUndetermined"
        const val TAG_NOT_VIEWABLE = "NotViewable"
    }
}
