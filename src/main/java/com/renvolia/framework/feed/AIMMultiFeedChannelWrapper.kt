package com.renvolia.framework.feed

import feed.ContentFeed
import feed.HandlerResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ClosedSendChannelException

/**
 * The merged results of several feeds started together by [startFeedsAsync]. Each feed sends its
 * own (reused) handler result object, which [feedsMap] maps back to the feed, so the wrapper can
 * tell when every feed has loaded (sent a result), when [openSubscription] has handed every
 * feed's result on, and whether all of them succeeded.
 */
class AIMMultiFeedChannelWrapper(
    private val broadcastChannel: BroadcastChannel<Any>,
    private val feedsMap: HashMap<ContentFeed<*>?, Any?>
) {

    /**
     * Feeds that have sent a result, and feeds whose result openSubscription has handed on. Each
     * set is also its own lock.
     */
    private val deliveredFeeds = HashSet<ContentFeed<*>>()
    private val consumedFeeds = HashSet<ContentFeed<*>>()
    @Volatile
    private var disposed = false

    /** The merged results, for subscribers of their own. */
    val channel: BroadcastChannel<Any>
        get() = broadcastChannel

    /**
     * A result is matched by identity: every feed whose entry is that very object counts. A result
     * that belongs to no feed counts none.
     */
    private fun count(result: Any, feeds: HashSet<ContentFeed<*>>) = synchronized(feeds) {
        feedsMap.forEach { (feed, feedResult) ->
            if (feed != null && feedResult === result) feeds.add(feed)
        }
    }

    suspend fun send(result: Any) {
        // Counted before sending, so a feed counts as loaded even when the channel is closed and
        // its result is dropped.
        count(result, deliveredFeeds)
        try {
            broadcastChannel.send(result)
        } catch (e: ClosedSendChannelException) {
            // Disposed: later results are dropped.
        }
    }

    /**
     * Calls [onEvent] with each result as it arrives (on the caller's dispatcher), counting its
     * feed as consumed first, until [dispose]: results still queued then are dropped.
     */
    suspend fun openSubscription(onEvent: (Any) -> Unit) {
        val subscription = broadcastChannel.openSubscription()
        try {
            for (event in subscription) {
                // Checked for each result, so results still queued after dispose are not handed
                // on.
                if (disposed) break
                count(event, consumedFeeds)
                onEvent(event)
            }
        } finally {
            // Runs on every exit, including an exception from onEvent or the caller being
            // cancelled.
            subscription.cancel()
        }
    }

    /** [openSubscription] has handed on a result (successful or not) of every feed. */
    fun hasConsumedAllFeeds(): Boolean = synchronized(consumedFeeds) {
        // Null feeds are left out. With no feeds this is true.
        feedsMap.keys.filterNotNull().all { consumedFeeds.contains(it) }
    }

    /** Every feed has sent a result (successful or not). */
    fun hasLoadedAllFeeds(): Boolean = synchronized(deliveredFeeds) {
        // Null feeds are left out. With no feeds this is true.
        feedsMap.keys.filterNotNull().all { deliveredFeeds.contains(it) }
    }

    /**
     * Every entry counts, the one under a null feed too. A null value or one that is no
     * HandlerResult counts as failed. An empty map gives true.
     */
    fun haveAllFeedsLoadedSuccessfully(): Boolean =
        feedsMap.values.all { (it as? HandlerResult<*>)?.successful == true }

    /** Closes the channel: [openSubscription] hands on no further result. */
    fun dispose() {
        // Set before closing, so a subscription loop stops at its next result.
        disposed = true
        broadcastChannel.close()
    }

    fun mute() = dispose()
}

/**
 * [startFeedsAsync] with the scope given as an argument.
 */
suspend fun startFeedsAsync(scope: CoroutineScope, feeds: List<ContentFeed<*>?>): AIMMultiFeedChannelWrapper =
    scope.startFeedsAsync(feeds)
