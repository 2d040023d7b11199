/*
 * Fills one ClosedCaptionFile model from the events of a single ClosedCaptionFile element.
 * MediaFilesHandler creates it through parseElement for each such element inside one
 * ClosedCaptionFiles block, then adds the result to closedCaptionFileList. The opening tag gives
 * the start column plus the type and language attributes, and text gives the trimmed body. The
 * closing tag's column ends the obtainXmlString call that sets xmlString.
 */
package vast.handlers

import ad.vast.model.ClosedCaptionFile
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.parser.VastEventHandler

internal class ClosedCaptionFileHandler : VastEventHandler {

    private var startColumn: Int? = null
    private val closedCaptionFile = ClosedCaptionFile()

    override fun getEncapsulatedValue(): ClosedCaptionFile {
        return closedCaptionFile
    }

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.verifyXmlParserEvent(vastParserEvent, route)
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                startColumn = parser.getColumnNumber()

                // Attribute values are stored as returned, with no parsing and no defaults.
                closedCaptionFile.type = parser.getAttributeValue(null, ATTRIBUTE_CLOSED_CAPTION_FILE_TYPE)
                closedCaptionFile.language = parser.getAttributeValue(null, ATTRIBUTE_CLOSED_CAPTION_FILE_LANGUAGE)
            }
            ParserEvent.TEXT_TAG_EVENT -> {
                closedCaptionFile.value = parser.getText().trim()
            }
            ParserEvent.END_TAG_EVENT -> {
                // Only a closing tag named ClosedCaptionFile sets xmlString; any other
                // END_TAG_EVENT passed here is ignored.
                if (parser.getName() == TAG_CLOSED_CAPTION_FILE) {
                    closedCaptionFile.xmlString = VastEventHandler.obtainXmlString(vastParser.getXmlSource(), startColumn, parser.getColumnNumber())
                }
            }
            else -> {}
        }
    }

    companion object {
        const val TAG_CLOSED_CAPTION_FILE: String = "ClosedCaptionFile"

        const val ATTRIBUTE_CLOSED_CAPTION_FILE_TYPE: String = "type"
        const val ATTRIBUTE_CLOSED_CAPTION_FILE_LANGUAGE: String = "language"
    }
}
