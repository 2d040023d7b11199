/*
 * Builds OkHttp-backed HTTP data sources for ExoPlayer, each sharing the call factory, user agent,
 * cache control, optional transfer listener and fixed header map given here. The secondary
 * constructors pass null for the parts they leave out. The base factory calls
 * createDataSourceInternal with its default request properties. The new source then gets the fixed
 * headers set on it and, if one was given, the listener attached.
 */
package com.renvolia.framework.player.exo.common

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import okhttp3.Call
import okhttp3.CacheControl

/**
 * A [HttpDataSource.Factory] that produces [OkHttpDataSource] instances.
 */
class OkHttpDataSourceFactory(
    private val callFactory: Call.Factory,
    private val userAgent: String?,
    private val listener: TransferListener?,
    private val cacheControl: CacheControl?,
    private val headers: Map<String, String>?
) : HttpDataSource.BaseFactory() {

    /**
     * @param userAgent The user agent that will be used.
     * @param listener An optional listener.
     */
    constructor(
        callFactory: Call.Factory,
        userAgent: String?,
        listener: TransferListener?,
        headers: Map<String, String>?
    ) : this(callFactory, userAgent, listener, null, headers)

    /**
     * @param userAgent The user agent that will be used.
     */
    constructor(
        callFactory: Call.Factory,
        userAgent: String?,
        headers: Map<String, String>?
    ) : this(callFactory, userAgent, null, null, headers)

    /**
     * @param userAgent The user agent that will be used.
     * @param cacheControl An optional [CacheControl].
     */
    constructor(
        callFactory: Call.Factory,
        userAgent: String?,
        cacheControl: CacheControl?,
        headers: Map<String, String>?
    ) : this(callFactory, userAgent, null, cacheControl, headers)

    /**
     * Runs once per created source, so every source gets its own header settings and listener
     * registration.
     */
    override fun createDataSourceInternal(defaultRequestProperties: HttpDataSource.RequestProperties): OkHttpDataSource {
        val okHttpDataSource = OkHttpDataSource(
            callFactory,
            userAgent,
            cacheControl,
            defaultRequestProperties
        )
        // Set on this source alone, so they leave the factory's shared default properties
        // unchanged.
        applyRequestHeaders(okHttpDataSource, headers)
        listener?.let { okHttpDataSource.addTransferListener(it) }
        return okHttpDataSource
    }

    protected fun applyRequestHeaders(
        dataSource: DataSource?,
        requestHeaders: Map<String, String>?
    ) {
        // Does nothing when either argument is null or the source is not an HttpDataSource;
        // otherwise each entry becomes one request property, e.g. a map entry "X-A" to "1" leads
        // to setRequestProperty("X-A", "1").
        if (dataSource != null && requestHeaders != null && dataSource is HttpDataSource) {
            requestHeaders.entries.forEach { entry ->
                dataSource.setRequestProperty(
                    entry.key,
                    entry.value
                )
            }
        }
    }
}
