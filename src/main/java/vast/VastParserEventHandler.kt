package vast

import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.parser.VastEventHandler

/**
 * A handler of one VAST element that [AdParser.parseElement] drives; it hands its result out
 * through [encapsulatedValue].
 */
interface VastParserEventHandler {

    /**
     * The built model object, typed Any? so one interface serves every element.
     */
    val encapsulatedValue: Any?

    fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String)

    companion object {
        // Delegates so both handler kinds slice the XML source the same way.
        fun obtainXmlString(xmlSource: String?, startColumn: Int?, endColumn: Int?): String? =
            VastEventHandler.obtainXmlString(xmlSource, startColumn, endColumn)
    }
}
