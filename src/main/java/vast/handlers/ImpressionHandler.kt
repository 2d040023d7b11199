/*
 * Produces one Impression from an Impression element and can reject it: once isValid is cleared,
 * getEncapsulatedValue returns null. The opening tag records the start column and id attribute,
 * and text sets the trimmed value. The closing Impression tag applies the InLine emptiness rule
 * and sets xmlString.
 */
package vast.handlers

import ad.vast.model.Impression
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.parser.VastEventHandler

internal class ImpressionHandler : VastEventHandler {

    private var startColumn: Int? = null

    private val impression = Impression()

    /**
     * Starts true and is cleared only at the closing tag, so until that tag the result is never
     * null.
     */
    private var isValid = true

    override fun getEncapsulatedValue(): Impression? {
        return if (isValid) impression else null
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
                impression.impressionId = parser.getAttributeValue(null, ATTRIBUTE_IMPRESSION_ID)
            }
            ParserEvent.TEXT_TAG_EVENT -> {
                impression.value = parser.getText().trim()
            }
            ParserEvent.END_TAG_EVENT -> {
                // The rule runs on the closing tag because value is final only after all text
                // events. It matches InLine anywhere in route, so on a Wrapper route an empty
                // impression stays valid.
                if (parser.name == TAG_IMPRESSION) {
                    // In an "InLine" VAST tag, each "Impression" element should not be empty
                    if (route.contains("InLine") && impression.value.isEmpty()) {
                        isValid = false
                    }
                    // xmlString is filled even when the impression was marked invalid, though the
                    // caller then receives null.
                    impression.xmlString =
                        VastEventHandler.obtainXmlString(vastParser.getXmlSource(), startColumn, parser.columnNumber)
                }
            }
            else -> {}
        }
    }

    companion object {

        const val TAG_IMPRESSION: String = "Impression"

        const val ATTRIBUTE_IMPRESSION_ID = "id"
    }
}
