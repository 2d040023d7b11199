package vast.handlers

import ad.vast.model.InteractiveCreativeFile
import com.ad.core.utils.common.extension.toBooleanPermissive
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.parser.VastEventHandler

/** Builds an InteractiveCreativeFile: its attributes and its trimmed URL. */
internal class InteractiveCreativeFileHandler : VastEventHandler {

    /**
     * The column where the start tag ends. obtainXmlString needs it to find the element's XML.
     */
    private var startColumn: Int? = null

    private val file = InteractiveCreativeFile()

    override fun getEncapsulatedValue(): InteractiveCreativeFile = file

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        // This throws if the parser is not at the kind of token the event names.
        val parser = vastParser.verifyXmlParserEvent(vastParserEvent, route)
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                startColumn = parser.columnNumber
                file.type = parser.getAttributeValue(null, "type")
                file.apiFramework = parser.getAttributeValue(null, "apiFramework")
                // The attribute stays null when it is absent.
                file.variableDuration = parser.getAttributeValue(null, "variableDuration")?.toBooleanPermissive()
            }
            // Only non-blank text is sent. Each text run replaces the one before it.
            ParserEvent.TEXT_TAG_EVENT -> file.value = parser.text.trim()
            // Only this element's own end tag takes the xmlString.
            ParserEvent.END_TAG_EVENT -> if (parser.name == TAG_INTERACTIVE_CREATIVE_FILE) {
                file.xmlString = VastEventHandler.obtainXmlString(vastParser.getXmlSource(), startColumn, parser.columnNumber)
            }
            else -> {}
        }
    }

    companion object {
        const val TAG_INTERACTIVE_CREATIVE_FILE: String = "InteractiveCreativeFile"
    }
}
