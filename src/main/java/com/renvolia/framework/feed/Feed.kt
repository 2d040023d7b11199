/*
 * Runs one content feed on coroutines and publishes its results through a broadcast channel that
 * any number of subscribers can open. Both start methods pass the provider, config, shared
 * handlerResult and channel to a FeedHelper, and keep the returned Deferred in task so that
 * isRunning and stopFeed can track and cancel the run. ETag and Last-Modified values are stored
 * per hashed URL in two SharedPreferences stores shared by all feeds. Until Feed.init fills them,
 * the getters return null and the setters do nothing. Subclasses supply only the parsing step.
 */
package com.renvolia.framework.feed

import feed.ContentFeed
import feed.FeedConfig
import feed.HandlerResult
import feed.ProviderResult
import app.logging.Logger

import android.content.Context
import android.content.SharedPreferences

import java.io.IOException
import javax.xml.parsers.ParserConfigurationException
import org.xml.sax.SAXException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

abstract class Feed<DataType>(feedConfig: FeedConfig, private val onRequest: () -> Unit = { }) :
    ContentFeed<DataType>(feedConfig) {

    companion object {
        /**
         * Shared by every Feed instance and null until init runs.
         */
        var modifiedDates: SharedPreferences? = null
        var eTags: SharedPreferences? = null

        /**
         * Opens both private stores from the given context; calling it again replaces them.
         */
        fun init(context: Context) {
            modifiedDates = context.getSharedPreferences("ModifiedDates", Context.MODE_PRIVATE)
            eTags = context.getSharedPreferences("eTags", Context.MODE_PRIVATE)
        }
    }

    var task: Deferred<Unit>? = null

    override var feedConfig: FeedConfig = feedConfig

    // With capacity 1, a subscription opened after a result was sent does not receive that result.
    var resultChannel = BroadcastChannel<HandlerResult<DataType>>(1)

    override fun openSubscription(): ReceiveChannel<HandlerResult<DataType>> {
        return resultChannel.openSubscription()
    }

    // One result object is reused across runs: both start methods pass it to the helper,
    // startFeedSync returns it, and stopFeed clears its data.
    override val handlerResult: HandlerResult<DataType> = HandlerResult()

    override val feedName: String
        get() = feedConfig.provider.feedName

    override fun getEtagFor(md5Url: String): String? {
        return eTags?.getString(md5Url, null)
    }

    override fun setEtagFor(md5Url: String, eTag: String) {
        eTags?.apply {
            // commit writes synchronously on the calling thread before returning.
            edit().putString(md5Url, eTag).commit()
        }
    }

    override fun getModifiedDateFor(md5Url: String): String? {
        return modifiedDates?.getString(md5Url, null)
    }

    override fun setLastModifiedFor(md5Url: String, httpLastModified: String) {
        modifiedDates?.apply {
            edit().putString(md5Url, httpLastModified).commit()
        }
    }

    private val helper = FeedHelper<DataType>()

    val isRunning
        // False when there is no task, or when the task has completed or been cancelled.
        get () = task?.isActive == true

    // Unlike startFeedAsync, this does not check isRunning, so it can start another run over the
    // same channel and result while one is active. It suspends until the helper's Deferred
    // finishes.
    open override suspend fun startFeedSync(parentScope: CoroutineScope): HandlerResult<DataType> {
        var deferred = resultChannel
        task = helper.startFeedAsync(
            parentScope = parentScope,
            channel = deferred,
            provider = feedConfig.provider,
            handler = this,
            feedConfig = feedConfig,
            handlerResult = handlerResult,
            onRequest = onRequest
        )
        task?.await()
        return handlerResult
    }

    open override suspend fun startFeedAsync(parentScope: CoroutineScope): BroadcastChannel<HandlerResult<DataType>> {
        // A second call while a task is active returns the same channel instead of starting another
        // run; all callers share one broadcast stream.
        if (isRunning) return resultChannel
        val deferred = resultChannel
        // The task is assigned before this call returns, so a quick repeat call sees isRunning as
        // true and does not start a second run.
        task = parentScope.async {
            helper.startFeedAsync(
                parentScope = this,
                channel = deferred,
                provider = feedConfig.provider,
                handler = this@Feed,
                feedConfig = feedConfig,
                handlerResult = handlerResult,
                onRequest = onRequest
            ).await()
        }
        return deferred
    }

    override fun stopFeed() {
        stopFeed(null)
    }

    private fun stopFeed(e: Throwable?) {
        if (e == null) Logger.i(this, "stopFeed") else Logger.i(
            this,
            e,
            "stopFeed"
        )

        handlerResult.data = null

        helper.stopFeed()

        task?.cancel()
        // Nulling task makes isRunning false at once, so a later start call creates a new run.
        task = null
    }

    @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
    abstract override fun onParseData(
        providerResult: ProviderResult,
        result: HandlerResult<DataType>
    ): HandlerResult<DataType>

}
