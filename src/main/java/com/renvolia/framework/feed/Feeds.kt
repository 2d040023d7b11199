@file:JvmName("FeedKt")

package com.renvolia.framework.feed

import feed.ContentFeed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consumeEach

suspend fun CoroutineScope.startFeedsAsync(feeds: ArrayList<ContentFeed<out Any>?>): AIMMultiFeedChannelWrapper {
    val feedsMap = HashMap<ContentFeed<out Any>?, Any?>()
    val broadcastChannel = BroadcastChannel<Any>(1)
    val wrappedChannel = AIMMultiFeedChannelWrapper(broadcastChannel, feedsMap)
    feeds.forEach { feed ->
        feedsMap[feed] = feed?.handlerResult
        // Each feed runs in its own child coroutine, so this scope stays active until every feed's
        // subscription ends.
        launch {
            feed?.startFeedAsync(this)?.let { deferred ->
                deferred.openSubscription()?.also { channel ->
                    channel.consumeEach {
                        // Results from all feeds are merged into one channel, so a receiver cannot
                        // tell their source from the channel alone.
                        wrappedChannel.send(it)
                    }
                }
            }
        }
    }
    return wrappedChannel
}
