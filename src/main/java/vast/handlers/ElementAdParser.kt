package vast.handlers

import ad.vast.model.InLineAd
import com.ad.core.adFetcher.model.Ad
import com.obleno.core.parser.ParserEvent
import vast.VastParserEventHandler
import vast.parser.AdParser

/**
 * Builds an Ad from an Ad element and the InLine or Wrapper inside it; an Ad with neither is
 * withheld unless the parser is strict.
 */
class ElementAdParser : VastParserEventHandler {

    /**
     * The Ad being built. It is handed out only while valid holds.
     */
    private val ad = Ad()
    private var content: InLineAd? = null
    private var contentTag = ""
    private var valid = true

    /**
     * Null when the Ad was withheld because it had neither an InLine nor a Wrapper.
     */
    override val encapsulatedValue: Ad?
        get() = if (valid) ad else null

    override fun onVastParserEvent(vastParser: AdParser, vastParserEvent: ParserEvent, route: String) {
        val parser = vastParser.parser
        when (vastParserEvent) {
            ParserEvent.START_TAG_EVENT -> {
                ad.id = parser.getAttributeValue(null, "id")
                // A sequence that is missing or is not an integer becomes null.
                ad.sequence = parser.getAttributeValue(null, "sequence")?.toIntOrNull()
            }
            ParserEvent.NEXT_TAG_EVENT -> {
                val adRoute = AdParser.addTagToRoute(route, TAG_AD)
                when (val name = parser.name) {
                    TAG_IN_LINE, TAG_WRAPPER -> {
                        // InLine and Wrapper content share one InLineAd type. contentTag records
                        // which one it was, so later children get the right route.
                        contentTag = name
                        // A second InLine or Wrapper replaces content, and the children after it
                        // fill the new one.
                        content = InLineAd().also { if (name == TAG_IN_LINE) ad.inLine = it else ad.wrapper = it }
                    }
                    else -> content?.let { readContent(vastParser, it, name, AdParser.addTagToRoute(adRoute, contentTag)) }
                }
            }
            ParserEvent.END_TAG_EVENT -> {
                // Every end tag not taken by a child handler arrives here, so only the Ad's own
                // end tag may withhold the Ad.
                if (parser.name == TAG_AD && content == null && !vastParser.isStrict) valid = false
            }
            else -> {
            }
        }
    }

    /**
     * Unlisted children are skipped, but their own children still arrive here. That is how
     * Creative, Extension and Verification are reached through their unhandled wrappers, with the
     * wrapper's tag added back to the route.
     */
    private fun readContent(vastParser: AdParser, content: InLineAd, name: String, route: String) {
        when (name) {
            "AdSystem" -> content.adSystem = vastParser.parseStringElement()
            "AdTitle" -> content.adTitle = vastParser.parseStringElement()
            "Description" -> content.description = vastParser.parseStringElement()
            "VASTAdTagURI" -> content.vastAdTagUri = vastParser.parseStringElement()
            "Error" -> vastParser.parseStringElement()?.let { content.errors.add(it) }
            "Advertiser" -> content.advertiser =
                vastParser.parseElement(AdvertiserParser::class.java, route).encapsulatedValue
            "Impression" -> vastParser.parseElement(ImpressionHandler::class.java, route)
                .getEncapsulatedValue()?.let { content.impressions.add(it) }
            "ViewableImpression" -> content.viewableImpression =
                vastParser.parseElement(ViewableImpressionParser::class.java, route).encapsulatedValue
            "BlockedAdCategories" -> {
                val categories = vastParser.parseElement(BlockedAdCategoriesParser::class.java, route).encapsulatedValue
                // The list stays null until the first BlockedAdCategories element.
                content.blockedAdCategories = (content.blockedAdCategories ?: mutableListOf()).apply { add(categories) }
            }
            "Creative" -> content.creatives.add(
                vastParser.parseElement(CreativeParser::class.java, AdParser.addTagToRoute(route, "Creatives")).encapsulatedValue
            )
            "Extension" -> vastParser.parseElement(ExtensionHandler::class.java, AdParser.addTagToRoute(route, "Extensions"))
                .getEncapsulatedValue()?.let { content.extensions = (content.extensions ?: mutableListOf()).apply { add(it) } }
            "Verification" -> {
                // Verification arrives here through the unhandled AdVerifications element.
                val verification = vastParser.parseElement(VerificationHandler::class.java, AdParser.addTagToRoute(route, "AdVerifications"))
                    .getEncapsulatedValue()
                content.adVerifications = (content.adVerifications ?: mutableListOf()).apply { add(verification) }
            }
        }
    }

    companion object {
        const val TAG_AD = "Ad"
        const val TAG_IN_LINE = "InLine"
        const val TAG_WRAPPER = "Wrapper"
    }
}
