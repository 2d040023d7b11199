/*
 * Turns a fetched feed stream into a list of NewsItem by running a SAX parse whose ContentHandler
 * fills a fresh list. onParseData stores the handler's ordered list in the HandlerResult it
 * received and returns that same object. Parse and configuration failures propagate as the
 * declared exceptions rather than producing an empty result.
 */
package com.renvolia.templateapp.core.news

import feed.FeedConfig
import feed.HandlerResult
import feed.ProviderResult
import com.renvolia.framework.feed.Feed
import com.renvolia.templateapp.core.startup.Startup
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import java.io.IOException
import javax.xml.parsers.ParserConfigurationException
import javax.xml.parsers.SAXParserFactory

class NewsFeed(
    val station: Startup.Station,
    val feature: Startup.Station.Feature,
    val feed: Startup.Station.Feed,
    feedConfig: FeedConfig
) : Feed<List<NewsItem>>(feedConfig) {

    @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
    override fun onParseData(
        providerResult: ProviderResult,
        handlerResult: HandlerResult<List<NewsItem>>
    ): HandlerResult<List<NewsItem>> {
        // Parse the feed
        val items = ArrayList<NewsItem>()
        // A new factory and parser are created on every call, so separate parses share no reader
        // state.
        val reader = SAXParserFactory.newInstance().newSAXParser().xmlReader
        // Remote feeds must not pull in external entities
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false)
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
        val contentHandler = ContentHandler(items, feature, feed)
        reader.contentHandler = contentHandler
        reader.parse(InputSource(providerResult.inputStream))
        // Uses getItems rather than items, because items is held in reverse feed order.
        handlerResult.data = contentHandler.getItems()
        return handlerResult
    }
}
