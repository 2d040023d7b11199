package com.renvolia.framework.feed

import feed.ContentFeed
import feed.HandlerResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ClosedSendChannelException

/**
 * The merged results of several feeds started together by [startFeedsAsync]. Each feed sends its
 * own (reused) handler result object, which [feedsMap] maps back to the feed, so the wrapper can
 * tell when every feed has delivered and whether all of them succeeded. A result counts as
 * delivered when it is sent, so a subscriber that reads it already sees it counted.
 */
class AIMMultiFeedChannelWrapper(
    private val broadcastChannel: BroadcastChannel<Any>,
    private val feedsMap: HashMap<ContentFeed<*>?, Any?>
) {

    private val deliveredFeeds = HashSet<ContentFeed<*>>()

    /** The merged results, for subscribers of their own. */
    val channel: BroadcastChannel<Any>
        get() = broadcastChannel

    suspend fun send(result: Any) {
        synchronized(deliveredFeeds) {
            feedsMap.forEach { (feed, feedResult) ->
                if (feed != null && feedResult === result) deliveredFeeds.add(feed)
            }
        }
        try {
            broadcastChannel.send(result)
        } catch (e: ClosedSendChannelException) {
            // Disposed: later results are dropped.
        }
    }

    /**
     * Calls [onEvent] with each result as it arrives (on the caller's dispatcher), until [dispose].
     */
    suspend fun openSubscription(onEvent: (Any) -> Unit) {
        val subscription = broadcastChannel.openSubscription()
        try {
            for (event in subscription) onEvent(event)
        } finally {
            subscription.cancel()
        }
    }

    /** Every feed has delivered a result (successful or not). */
    fun hasConsumedAllFeeds(): Boolean = synchronized(deliveredFeeds) {
        feedsMap.keys.filterNotNull().all { deliveredFeeds.contains(it) }
    }

    fun hasLoadedAllFeeds(): Boolean = hasConsumedAllFeeds()

    fun haveAllFeedsLoadedSuccessfully(): Boolean =
        feedsMap.values.all { (it as? HandlerResult<*>)?.successful == true }

    /** Closes the channel: subscriptions end after the results already sent. */
    fun dispose() {
        broadcastChannel.close()
    }

    fun mute() = dispose()
}

/**
 * [startFeedsAsync] with the scope given as an argument.
 */
suspend fun startFeedsAsync(scope: CoroutineScope, feeds: List<ContentFeed<*>?>): AIMMultiFeedChannelWrapper =
    scope.startFeedsAsync(feeds)
