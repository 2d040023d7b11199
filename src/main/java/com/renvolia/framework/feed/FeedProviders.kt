package com.renvolia.framework.feed

import feed.FeedProvider

import java.io.InputStream

/**
 * The provider's copy on disk (cache file or bundled resource), or null.
 */
val FeedProvider<*>.inputStreamFromDisk: InputStream?
    get() = getInputStreamFromDisk()
