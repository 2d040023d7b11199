package vast.handlers

import ad.vast.model.MediaFile
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.parser.VastEventHandler

/** Builds a MediaFile: its attributes and its trimmed URL. */
internal class MediaFileHandler : VastEventHandler {

    /**
     * The column where the start tag ends. obtainXmlString needs it to find the element's XML.
     */
    private var startColumn: Int? = null

    private val mediaFile = MediaFile()

    override fun getEncapsulatedValue(): MediaFile = mediaFile

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        // This throws if the parser is not at the kind of token the event names.
        val parser = vastParser.verifyXmlParserEvent(vastParserEvent, route)
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                startColumn = parser.columnNumber
                mediaFile.id = parser.getAttributeValue(null, "id")
                mediaFile.delivery = parser.getAttributeValue(null, "delivery")
                mediaFile.type = parser.getAttributeValue(null, "type")
                // A width, height or bitrate that is missing or not an integer becomes null.
                mediaFile.width = parser.getAttributeValue(null, "width")?.toIntOrNull()
                mediaFile.height = parser.getAttributeValue(null, "height")?.toIntOrNull()
                mediaFile.bitrate = parser.getAttributeValue(null, "bitrate")?.toIntOrNull()
                mediaFile.codec = parser.getAttributeValue(null, "codec")
                mediaFile.apiFramework = parser.getAttributeValue(null, "apiFramework")
            }
            // Only non-blank text is sent, trimmed of the whitespace around the URL. A later run
            // replaces an earlier one.
            ParserEvent.TEXT_TAG_EVENT -> mediaFile.value = parser.text.trim()
            // Only this element's own end tag takes the xmlString.
            ParserEvent.END_TAG_EVENT -> if (parser.name == TAG_MEDIA_FILE) {
                mediaFile.xmlString = VastEventHandler.obtainXmlString(vastParser.getXmlSource(), startColumn, parser.columnNumber)
            }
            else -> {}
        }
    }

    companion object {
        const val TAG_MEDIA_FILE: String = "MediaFile"
    }
}
