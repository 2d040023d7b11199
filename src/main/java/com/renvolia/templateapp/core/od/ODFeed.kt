/*
 * Parses a fetched on-demand feed with a SAX parser whose ContentHandler builds the ODItems, then
 * stores them in feed order as the handler result's data. Each call creates a fresh parser and
 * item list, so no state carries over between parses.
 */
package com.renvolia.templateapp.core.od

import feed.FeedConfig
import feed.HandlerResult
import feed.ProviderResult
import com.renvolia.framework.feed.Feed
import com.renvolia.templateapp.core.startup.Startup
import org.xml.sax.InputSource
import org.xml.sax.XMLReader
import java.io.StringReader
import javax.xml.parsers.SAXParser
import javax.xml.parsers.SAXParserFactory

class ODFeed(
    val station: Startup.Station,
    val feature: Startup.Station.Feature,
    val feed: Startup.Station.Feed,
    feedConfig: FeedConfig
) : Feed<List<ODItem>>(feedConfig) {

    override fun onParseData(providerResult: ProviderResult, handlerResult: HandlerResult<List<ODItem>>): HandlerResult<List<ODItem>> {
        val items: ArrayList<ODItem> = arrayListOf()
        val sp: SAXParser = SAXParserFactory.newInstance().newSAXParser()
        val xmlReader: XMLReader = sp.xmlReader
        val contentHandler = ContentHandler(items, feed, feature)
        xmlReader.contentHandler = contentHandler
        // Never resolve external entities from the feed
        xmlReader.setEntityResolver { _, _ -> InputSource(StringReader("")) }
        // Parsing runs synchronously; an exception from parse propagates to the caller and leaves
        // handlerResult.data unset.
        xmlReader.parse(InputSource(providerResult.inputStream))
        handlerResult.data = contentHandler.getItems()
        return handlerResult


    }
}
