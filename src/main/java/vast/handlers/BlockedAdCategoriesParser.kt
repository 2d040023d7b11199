/*
 * Fills one BlockedAdCategories object from its element as events arrive. The authority attribute
 * is read at the start tag, the trimmed text becomes the value, and the element's own closing tag
 * triggers capture of its XML through obtainXmlString. The same object is exposed the whole time,
 * so callers should read it only after the end tag.
 */
package vast.handlers

import ad.vast.model.BlockedAdCategories
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.VastParserEventHandler

class BlockedAdCategoriesParser : VastParserEventHandler {

    override val encapsulatedValue: BlockedAdCategories
        get() = blockedAdCategories

    private val blockedAdCategories = BlockedAdCategories()

    private var lineNumber: Int? = null

    override fun onVastParserEvent(vastParser: AdParser,
                                   vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.getParser()
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                // Held until the end tag, where it is paired with the closing column.
                lineNumber = parser.columnNumber
                blockedAdCategories.authority =
                    parser.getAttributeValue(null, ATTRIBUTE_AUTHORITY)
            }
            ParserEvent.TEXT_TAG_EVENT -> {
                blockedAdCategories.value = parser.text.trim()
            }
            ParserEvent.END_TAG_EVENT -> {
                // Only the element's own closing tag sets xmlString; an end event with any other
                // name is ignored.
                if (parser.name == TAG_BLOCKED_AD_CATEGORIES) {
                    blockedAdCategories.xmlString =
                        VastParserEventHandler.obtainXmlString(vastParser.xmlSource, lineNumber, parser.columnNumber)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        const val TAG_BLOCKED_AD_CATEGORIES = "BlockedAdCategories"
        const val ATTRIBUTE_AUTHORITY = "authority"
    }
}
