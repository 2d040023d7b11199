package com.renvolia.templateapp.core.youtube

import com.renvolia.framework.feed.Feed
import com.renvolia.templateapp.core.startup.Startup
import feed.FeedConfig
import feed.HandlerResult
import feed.ProviderResult
import org.xml.sax.InputSource
import youtube.player.FeedItem
import youtube.player.YouTubeFeedParser
import java.io.StringReader
import javax.xml.parsers.SAXParserFactory

/**
 * A YouTube feed (Atom): its entries, in feed order, as [YouTubeItem]s of [feature] and [feed].
 */
class YouTubeFeed(
    val station: Startup.Station,
    val feature: Startup.Station.Feature,
    val feed: Startup.Station.Feed,
    feedConfig: FeedConfig
) : Feed<List<YouTubeItem>>(feedConfig) {

    override fun onParseData(
        providerResult: ProviderResult,
        result: HandlerResult<List<YouTubeItem>>
    ): HandlerResult<List<YouTubeItem>> {
        // Filled by the parser callback as entries are read, so the items keep feed order.
        val items = ArrayList<YouTubeItem>()
        val parser = object : YouTubeFeedParser() {
            override fun onNewYouTubeItemCreated(item: FeedItem) {
                items.add(YouTubeItem(item, feature, feed))
            }
        }
        // Namespace-aware, so entries are found by local name while the other tags keep their
        // prefixes in the qualified name.
        val reader = SAXParserFactory.newInstance().apply { isNamespaceAware = true }.newSAXParser().xmlReader
        // Every external entity resolves to empty input, so a DOCTYPE in the feed never makes the
        // parser read another document.
        reader.setEntityResolver { _, _ -> InputSource(StringReader("")) }
        reader.contentHandler = parser
        // Parse errors propagate out of onParseData, and items collected before the error are not
        // returned.
        reader.parse(InputSource(providerResult.inputStream))
        result.data = items
        return result
    }
}
