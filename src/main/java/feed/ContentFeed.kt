package feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * A feed whose parsed results ([HandlerResult]) are broadcast to subscribers.
 */
abstract class ContentFeed<DataType>(open var feedConfig: FeedConfig) : FeedHandler<DataType> {

    abstract val feedName: String

    abstract val handlerResult: HandlerResult<DataType>

    abstract fun openSubscription(): ReceiveChannel<HandlerResult<DataType>>

    /**
     * Suspends until a load ends and returns that load's result.
     */
    abstract suspend fun startFeedSync(parentScope: CoroutineScope): HandlerResult<DataType>

    /**
     * Returns the broadcast channel each load's result is sent on, rather than waiting for one.
     */
    abstract suspend fun startFeedAsync(parentScope: CoroutineScope): BroadcastChannel<HandlerResult<DataType>>

    abstract fun stopFeed()
}
