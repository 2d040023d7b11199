/*
 * Builds one ClickThrough model from the parser events of a single ClickThrough element. The
 * opening tag records its start column and id attribute, and text events store the trimmed body.
 * The matching closing tag passes the XML source and both columns to obtainXmlString to fill
 * xmlString.
 */
package vast.handlers

import ad.vast.model.ClickThrough
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.parser.VastEventHandler

internal class ClickThroughHandler : VastEventHandler {

    private var startColumn: Int? = null

    private val clickThrough = ClickThrough()

    override fun getEncapsulatedValue(): ClickThrough {
        return clickThrough
    }

    override fun onVastParserEvent(
        vastParser: AdParser,
        vastParserEvent: ParserEvent,
        route: String
    ) {
        val parser = vastParser.verifyXmlParserEvent(vastParserEvent, route)

        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                // Kept until the closing tag; if no START_TAG_EVENT reached this handler, null is
                // what obtainXmlString receives.
                startColumn = parser.getColumnNumber()

                clickThrough.id = parser.getAttributeValue(null, ATTRIBUTE_ID)
            }
            ParserEvent.TEXT_TAG_EVENT -> {
                // Each text event overwrites value, so when there are several text events only the
                // last trimmed piece remains.
                clickThrough.value = parser.getText().trim()
            }
            ParserEvent.END_TAG_EVENT -> {
                if (parser.name == TAG_CLICK_THROUGH) {
                    clickThrough.xmlString = VastEventHandler.obtainXmlString(vastParser.getXmlSource(), startColumn, parser.columnNumber)
                }
            }
            else -> {}
        }
    }

    companion object {

        const val TAG_CLICK_THROUGH: String = "ClickThrough"

        const val ATTRIBUTE_ID: String = "id"
    }
}
