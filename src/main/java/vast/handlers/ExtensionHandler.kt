/*
 * Collects one VastExtension from an Extension element. The opening tag gives its type attribute
 * and start column, and text sets the trimmed value. Child tags arriving as NEXT_TAG_EVENT fill
 * the verification, context, zone and position fields, and the closing Extension tag sets
 * xmlString. Verification children go to VerificationHandler through parseElement, while
 * AdContext, CompanionZoneId and Position are read with parseStringElement. adVerificationsDepth,
 * raised and lowered by AdVerifications tags, decides which Verification tags count.
 */
package vast.handlers

import ad.vast.model.VastExtension
import com.obleno.core.parser.ParserEvent
import vast.parser.AdParser
import vast.parser.VastEventHandler

internal class ExtensionHandler : VastEventHandler {

    private var startColumn: Int? = null

    /**
     * Number of AdVerifications elements currently open inside this extension; it is 0 outside any
     * of them.
     */
    private var adVerificationsDepth: Int = 0

    private val extension = VastExtension()

    /**
     * Returns the same constructed instance on every call, so despite the nullable type it is
     * never null here.
     */
    override fun getEncapsulatedValue(): VastExtension? {
        return extension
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
                extension.type = parser.getAttributeValue(null, ATTRIBUTE_TYPE)
            }
            ParserEvent.NEXT_TAG_EVENT -> {
                // Route for child handlers: the incoming route extended with Extension.
                val extensionInnerRoute = AdParser.addTagToRoute(route, TAG_EXTENSION)

                when (parser.name) {
                    "AdVerifications" -> {
                        adVerificationsDepth++
                        if (extension.adVerifications == null) {
                            // Created on the first AdVerifications tag, so an AdVerifications
                            // block with no accepted Verification leaves an empty list rather than
                            // null.
                            extension.adVerifications = ArrayList()
                        }
                    }
                    "Verification" -> {
                        // Only Verification tags nested in exactly one open AdVerifications are
                        // parsed. For example, depth 0 (directly under Extension) or depth 2
                        // (inside a nested AdVerifications) is skipped.
                        if (adVerificationsDepth == 1) {
                            val verificationEventHandler = vastParser.parseElement(
                                VerificationHandler::class.java,
                                AdParser.addTagToRoute(
                                    extensionInnerRoute,
                                    "AdVerifications"
                                )
                            )
                            // A null result from VerificationHandler is dropped instead of added.
                            verificationEventHandler.getEncapsulatedValue()
                                ?.let { extension.adVerifications?.add(it) }
                        }
                    }
                    // Repeated AdContext, CompanionZoneId or Position tags overwrite each other,
                    // so the last one wins.
                    TAG_AD_CONTEXT -> extension.adContext = vastParser.parseStringElement()
                    TAG_COMPANION_ZONE_ID -> extension.companionZoneId = vastParser.parseStringElement()
                    TAG_POSITION -> extension.position = vastParser.parseStringElement()
                    else -> {
                        // do nothing.
                    }
                }
            }
            ParserEvent.TEXT_TAG_EVENT -> {
                extension.value = parser.getText().trim()
            }
            ParserEvent.END_TAG_EVENT -> {
                when (parser.name) {
                    "AdVerifications" -> adVerificationsDepth--
                    TAG_EXTENSION -> {
                        extension.xmlString =
                            VastEventHandler.obtainXmlString(vastParser.getXmlSource(), startColumn, parser.columnNumber)
                    }
                }
            }
            else -> {}
        }
    }

    companion object {

        const val TAG_EXTENSION: String = "Extension"
        const val TAG_COMPANION_ZONE_ID: String = "CompanionZoneId"
        const val TAG_POSITION: String = "Position"
        const val TAG_AD_CONTEXT: String = "AdContext"

        const val ATTRIBUTE_TYPE: String = "type"
    }
}
