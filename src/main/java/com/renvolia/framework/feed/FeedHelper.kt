/*
 * Runs a feed's load cycle in coroutines: startFeedAsync seeds cache headers, picks a source by
 * the configured loading strategy, parses the provider's stream into one reused HandlerResult,
 * sends it down the channel and then reschedules itself after the update interval. Network loads
 * go through startProviderNetworkAttempt, which passes failures to handleFeedLoadError, and that
 * waits and calls back with a higher attempt number. For disk-then-network, the disk result is
 * sent first, and a background job waits on diskResultSent before sending the network result,
 * which keeps the two sends in that order. lastResult and diskResultSent are shared by these
 * coroutines.
 */
package com.renvolia.framework.feed

import feed.FeedConfig
import feed.FeedHandler
import feed.FeedProvider
import feed.HandlerResult
import feed.ProviderResult
import com.renvolia.framework.base.feed.LoadingStrategy
import com.renvolia.framework.base.resource.AIMBundledResourceDescriptor
import com.renvolia.framework.utils.extensions.ioJob
import com.renvolia.framework.utils.extensions.ioTaskAsync
import com.renvolia.framework.utils.extensions.md5
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.isActive
import app.logging.d
import app.logging.e
import app.logging.i

class FeedHelper<DataType> {

    /**
     * Replaced with the next run's job each time the feed reschedules itself; stopFeed cancels
     * whatever is held here.
     */
    var feedJob: Deferred<Unit>? = null

    /**
     * Written by the main run and also by the background network job of the disk-then-network
     * strategy.
     */
    var lastResult: ProviderResult = ProviderResult()

    /**
     * Completed in startFeedAsync's finally block after the disk result is sent, which releases
     * the waiting network job; completing it again on later runs has no effect.
     */
    private var diskResultSent: CompletableDeferred<Unit>? = null

    /**
     * Keys are the md5 of url followed by version, so url "news" with version 3 hashes "news3".
     * Values are written only when the handler has none for that key, so a stored value is never
     * overwritten by the bundled one.
     */
    fun applyCacheHeaders(
        bundledResourceDescriptor: AIMBundledResourceDescriptor,
        handler: FeedHandler<DataType>,
        url: String,
        version: Int
    ) {

        val lastMod = bundledResourceDescriptor.lastModified
        val etag = bundledResourceDescriptor.etag
        val hashName = "$url$version".md5()

        if (hashName.isNotEmpty() && lastMod?.isNotEmpty() == true) {
            // now check if this is already in the cache
            if (handler.getModifiedDateFor(hashName).isNullOrEmpty()) {
                handler.setLastModifiedFor(hashName, lastMod)
            }
        }
        if (hashName.isNotEmpty() && etag?.isNotEmpty() == true) {
            // now check if this is already in the cache
            if (handler.getEtagFor(hashName).isNullOrEmpty())
                handler.setEtagFor(hashName, etag)
        }
    }

    /**
     * Only 4xx codes stop retries: 404 gives false, while 503, 304, a null code or a null result
     * give true.
     */
    private fun shouldRetry(result: ProviderResult?) =
        result?.responseCode == null || (result.responseCode ?: 0) < 400 || (result.responseCode
            ?: 0) >= 500

    /**
     * With maxLoadErrors 3, failures at attempts 0, 1 and 2 each wait 300 ms and retry, and a
     * failure at attempt 3 stops the loop, so provider.start runs at most four times.
     */
    suspend fun handleFeedLoadError(
        provider: FeedProvider<*>,
        result: ProviderResult? = null,
        attempt: Int,
        ex: Throwable,
        feedConfig: FeedConfig,
        handler: FeedHandler<DataType>
    ): ProviderResult =
        if (attempt >= feedConfig.maxLoadErrors || !shouldRetry(result)) {

            if (attempt >= feedConfig.maxLoadErrors) {
                i(
                    provider.feedName,
                    "Exceeded max load errors"
                )
            } else if (!shouldRetry(result)) {
                i(
                    provider.feedName,
                    "Will not attempt retry, sender is in error"
                )
            }

            // A passed result takes priority over ex, so the returned failure carries the
            // exception only when no result exists.
            result ?: ProviderResult(successful = false, exception = ex)
        } else {
            i(provider.feedName, "Retrying...")
            delay(300)

            // The current result is passed on so that, if the next attempt throws, this response
            // is what eventually gets returned.
            startProviderNetworkAttempt(
                attempt + 1,
                provider,
                result,
                feedConfig,
                handler
            )
        }

    /**
     * Returns the same handlerResult it mutates; with no input stream the handler is never called
     * and the result is simply marked unsuccessful.
     */
    fun parseFeed(
        name: String,
        providerResult: ProviderResult,
        handler: FeedHandler<DataType>,
        handlerResult: HandlerResult<DataType>
    ): HandlerResult<DataType> =
        providerResult.inputStream?.let {
            try {
                handler.onParseData(providerResult, handlerResult)
                handlerResult.successful = true
            } catch (ex: Exception) {
                it.e(ex, name, "Error parsing the feed")
                handlerResult.exception = ex
                handlerResult.successful = false
            }
            handlerResult
        } ?: handlerResult.apply { successful = false }

    /**
     * Runs one load cycle and returns its Deferred; it exits early if the channel is closed or the
     * scope is cancelled.
     */
    fun startFeedAsync(
        parentScope: CoroutineScope,
        channel: SendChannel<HandlerResult<DataType>>,
        provider: FeedProvider<*>,
        handler: FeedHandler<DataType>,
        feedConfig: FeedConfig,
        handlerResult: HandlerResult<DataType>,
        onRequest: () -> Unit = { }
    ): Deferred<Unit> {


        return ioTaskAsync(parentScope) {

            if (channel.isClosedForSend || !isActive) return@ioTaskAsync

            feedConfig.bundledResourceDescriptor?.let {
                applyCacheHeaders(
                    bundledResourceDescriptor = it,
                    handler = handler,
                    url = provider.config.url,
                    version = provider.config.version
                )
            }

            this@FeedHelper.d(provider.feedName, "startFeedAsync")
            this@FeedHelper.i(
                provider.feedName,
                "Feed loading strategy :- ${feedConfig.loadingStrategy}"
            )

            // The same handlerResult is reused on every run, so earlier data is cleared before it
            // is filled again.
            handlerResult.clear()

            onRequest()

            // For DISK_THEN_NETWORK this returns the disk result at once, while the network result
            // arrives later through the channel.
            lastResult = startProvider(parentScope, provider, feedConfig, channel, handler, handlerResult)

            // HTTP metadata is copied before parsing so the handler sees it during onParseData.
            handlerResult.responseCode = lastResult.responseCode
            handlerResult.httpServerOffset = lastResult.httpServerOffset
            handlerResult.httpServerTime = lastResult.httpServerTime
            handlerResult.responseHeaders = lastResult.responseHeaders
            parseFeed(
                provider.feedName,
                lastResult,
                handler,
                handlerResult
            )


            // The finally block runs even when the send is skipped by the return or throws, so the
            // background network job is never left waiting on diskResultSent.
            try {
                if (channel.isClosedForSend || !isActive) return@ioTaskAsync

                channel.send(handlerResult)
            } finally {
                diskResultSent?.complete(Unit)
            }

            // Not all feeds require repeated loading
            if (feedConfig.updateIntervalMs != -1L) {
                // An interval of -1 makes the feed load once; otherwise the next run starts as a
                // new task on parentScope and this task then finishes.
                delay(feedConfig.updateIntervalMs)
                feedJob = startFeedAsync(
                    parentScope,
                    channel,
                    provider,
                    handler,
                    feedConfig,
                    handlerResult,
                    onRequest
                )
            }
        }
    }

    /**
     * Each branch yields a ProviderResult, and only its inputStream decides whether parseFeed
     * reports success.
     */
    suspend fun startProvider(
        parentScope: CoroutineScope,
        provider: FeedProvider<*>,
        feedConfig: FeedConfig,
        channel: SendChannel<HandlerResult<DataType>>,
        handler: FeedHandler<DataType>,
        handlerResult: HandlerResult<DataType>
    ): ProviderResult =
        when (feedConfig.loadingStrategy) {
            LoadingStrategy.NETWORK_FALLBACK_TO_DISK -> startProviderNetworkFallbackToDisk(
                provider,
                feedConfig,
                handler
            )
            LoadingStrategy.NETWORK_ONLY -> startProviderNetworkOnly(provider, feedConfig, handler)
            LoadingStrategy.DISK_THEN_NETWORK -> startProviderDiskThenNetwork(
                parentScope,
                provider,
                feedConfig,
                channel,
                handler,
                handlerResult
            )
            LoadingStrategy.DISK_ONLY -> startProviderDiskOnly(provider)
        }

    /**
     * Succeeds exactly when a disk stream exists; there are no retries.
     */
    fun startProviderDiskOnly(provider: FeedProvider<*>) =
        ProviderResult().apply {
            inputStream = provider.inputStreamFromDisk
            successful = inputStream != null
        }

    suspend fun startProviderDiskThenNetwork(
        parentScope: CoroutineScope,
        provider: FeedProvider<*>,
        feedConfig: FeedConfig,
        channel: SendChannel<HandlerResult<DataType>>,
        handler: FeedHandler<DataType>,
        handlerResult: HandlerResult<DataType>
    ): ProviderResult {

        val result = ProviderResult().apply {
            inputStream = provider.inputStreamFromDisk
            successful = inputStream != null
        }

        // If the file exists, load from the network afterwards and send the resulting HandlerResult
        // down the channel
        return if (result.successful == true) {
            // A fresh deferred is made for each run and stored in the field so that
            // startFeedAsync's finally block can release it.
            val sent = CompletableDeferred<Unit>()
            diskResultSent = sent
            // The network load starts at once, alongside the parsing of the disk data, but pauses
            // at await until the disk result has been sent.
            ioJob(parentScope) {
                val networkResult = startProviderNetworkAttempt(
                    0,
                    provider,
                    null,
                    feedConfig,
                    handler
                )
                sent.await()
                // The same handlerResult instance sent for the disk data is overwritten here,
                // without clear().
                lastResult = networkResult
                handlerResult.responseCode = lastResult.responseCode
                handlerResult.httpServerOffset = lastResult.httpServerOffset
                handlerResult.httpServerTime = lastResult.httpServerTime
                handlerResult.responseHeaders = lastResult.responseHeaders
                parseFeed(
                    provider.feedName,
                    lastResult,
                    handler,
                    handlerResult
                )
                if (channel.isClosedForSend) {
                    return@ioJob
                }
                channel.send(handlerResult)
            }

            // The disk result is returned right away, the network result follows via the channel
            result
        } else {
            // With no disk file, the failed disk result is handed over as the fallback, so if
            // every attempt throws, the returned result is unsuccessful and has no stream.
            startProviderNetworkAttempt(
                0,
                provider,
                result,
                feedConfig,
                handler
            )
        }

    }

    /**
     * A successful value of null or false counts as a failure and is retried with the provider's
     * own result; a thrown exception is retried with the caller's result.
     */
    suspend fun startProviderNetworkAttempt(
        attempt: Int,
        provider: FeedProvider<*>,
        result: ProviderResult? = null,
        feedConfig: FeedConfig,
        handler: FeedHandler<DataType>
    ): ProviderResult {
        try {
            provider.start(handler).let {
                return if (it.successful == null || it.successful == false) {
                    val ex = Exception("Error loading feed")
                    e(ex.message ?: "")
                    handleFeedLoadError(
                        provider = provider,
                        result = it,
                        attempt = attempt,
                        ex = ex,
                        feedConfig = feedConfig,
                        handler = handler
                    )
                } else {
                    it
                }
            }
        } catch (ex: Exception) {
            e(ex, "Error loading feed")
            // On a thrown exception the caller's earlier result is handed on rather than a
            // provider result, since none was produced.
            return handleFeedLoadError(
                provider = provider,
                result = result,
                attempt = attempt,
                ex = ex,
                feedConfig = feedConfig,
                handler = handler
            )
        }
    }

    /**
     * When the network fails, the disk stream is attached to the failed result. successful stays
     * false, but parseFeed checks only inputStream, so the disk data still parses and
     * handlerResult.successful becomes true.
     */
    suspend fun startProviderNetworkFallbackToDisk(
        provider: FeedProvider<*>,
        feedConfig: FeedConfig,
        handler: FeedHandler<DataType>
    ): ProviderResult {

        val ret =
            startProviderNetworkAttempt(
                0,
                provider,
                null,
                feedConfig,
                handler
            )

        if (ret.successful == null || ret.successful == false) {
            ret.inputStream = provider.inputStreamFromDisk
        }

        return ret
    }

    /**
     * Network retries only, with no disk fallback, so a failure is returned unchanged.
     */
    suspend fun startProviderNetworkOnly(
        provider: FeedProvider<*>,
        feedConfig: FeedConfig,
        handler: FeedHandler<DataType>
    ): ProviderResult {
        return startProviderNetworkAttempt(
            0,
            provider,
            null,
            feedConfig,
            handler
        )
    }

    /**
     * If the feed never rescheduled, feedJob is null and nothing is cancelled.
     */
    fun stopFeed() {
        feedJob?.cancel()
    }

}
