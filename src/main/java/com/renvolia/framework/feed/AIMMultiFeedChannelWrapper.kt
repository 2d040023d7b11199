package com.renvolia.framework.feed

import feed.ContentFeed
import feed.HandlerResult

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ClosedSendChannelException

/**
 * The merged results of several feeds started together by [startFeedsAsync]. Each feed sends its
 * own (reused) handler result object, which [feedsMap] maps back to the feed, so the wrapper can
 * tell when every feed has delivered and whether all of them succeeded.
 */
class AIMMultiFeedChannelWrapper(
    private val broadcastChannel: BroadcastChannel<Any>,
    private val feedsMap: HashMap<ContentFeed<out Any>?, Any?>
) {

    private val consumedFeeds = HashSet<ContentFeed<out Any>>()

    suspend fun send(result: Any) {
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
        val channel = broadcastChannel.openSubscription()
        try {
            for (event in channel) {
                feedsMap.forEach { (feed, result) ->
                    if (feed != null && result === event) consumedFeeds.add(feed)
                }
                onEvent(event)
            }
        } finally {
            channel.cancel()
        }
    }

    fun hasConsumedAllFeeds(): Boolean = feedsMap.keys.filterNotNull().all { consumedFeeds.contains(it) }

    fun haveAllFeedsLoadedSuccessfully(): Boolean =
        feedsMap.values.all { (it as? HandlerResult<*>)?.successful == true }

    /** Closes the channel: subscriptions end after the results already sent. */
    fun dispose() {
        broadcastChannel.close()
    }
}
