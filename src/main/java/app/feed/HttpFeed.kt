/*
 * Loads one configured HTTP resource and returns it as a ProviderResult stream, falling back to a
 * disk copy. start assembles headers, adding If-Modified-Since and If-None-Match when a disk copy
 * exists, and may swap the host through DynamicHostManager. It then derives a client from
 * staticClient with feedConfig timeouts and runs the call synchronously, while a one-thread
 * scheduler cancels it after timeoutLoadMs. When caching is on, a successful body goes to a file
 * named from the md5 of url plus version, and its validators are stored through the FeedHandler; a
 * 304 reopens the disk copy. AppContextHolder.init must run first, because the context it reads is
 * lateinit.
 */
package app.feed

import feed.Feed
import feed.FeedHandler
import feed.ProviderResult
import httpfeed.FeedConfig
import com.renvolia.templateapp.R
import android.content.Context
import android.content.res.Resources
import com.renvolia.framework.base.feed.HttpMethod
import com.renvolia.framework.utils.dynamichost.DynamicHostManager
import com.renvolia.framework.utils.extensions.md5
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import utils.AppInfo
import okhttp3.Call
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Source
import okio.buffer
import okio.sink
import app.logging.Logger

class HttpFeed(override var feedConfig: FeedConfig = FeedConfig.defaultConfig) : Feed<FeedConfig>(feedConfig) {

    /**
     * Setting config replaces feedConfig, so every later call reads the new settings.
     */
    override var config: FeedConfig
        get() = feedConfig
        set(feedConfig) {
            this.feedConfig = feedConfig
        }

    companion object {
        /**
         * Shared base client; each request derives its own client from it through newBuilder, so
         * the derived clients share its connection pool and dispatcher.
         */
        var staticClient = OkHttpClient()
    }

    /**
     * Assigned in start just before the call is created; reading it before start throws, because
     * it is lateinit.
     */
    private lateinit var client: OkHttpClient
    /**
     * Filled by setRequestBody when postData is set; start uses it to choose the body for POST,
     * PUT, DELETE and PATCH.
     */
    private var requestBody: RequestBody? = null
    /**
     * Kept from the last start so that release can close it.
     */
    private var responseBody: ResponseBody? = null
    /**
     * Matches the HTTP Date header; Locale.UK keeps English day and month names parseable whatever
     * the device locale is.
     */
    private val dateFormat = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.UK)
    override val feedName: String
        get() = feedConfig.feedName

    private fun applyDynamicHost(url: String): String {
        // With no hostType the URL is returned unchanged. Otherwise, only the host name is
        // replaced, while protocol, port, path and query are kept. The host's timeout in seconds
        // also overwrites the read and connect timeouts, so 5 becomes 5000 ms. Any exception, such
        // as a malformed URL, returns the original url.
        return feedConfig.hostType?.let { hostType ->
            try {
                val currentUrl = URL(url)
                 DynamicHostManager.getHost(hostType)?.let {
                    val newUrl = URL(currentUrl.protocol, it.hostName, currentUrl.port, currentUrl.file)
                    feedConfig.timeoutReadMs = it.timeout * 1000L
                    feedConfig.timeoutConnectMs = it.timeout * 1000L
                    newUrl.toString()
                } ?: url
            } catch (e: Exception) {
                e.printStackTrace()
                url
            }
        } ?: url
    }

    /**
     * Timeouts come from feedConfig in milliseconds, so applyDynamicHost must run first for its
     * timeout change to take effect.
     */
    private fun buildClient(): OkHttpClient = with(staticClient.newBuilder()) {
        readTimeout(feedConfig.timeoutReadMs, TimeUnit.MILLISECONDS)
        writeTimeout(feedConfig.timeoutWriteMs, TimeUnit.MILLISECONDS)
        connectTimeout(feedConfig.timeoutConnectMs, TimeUnit.MILLISECONDS)
        feedConfig.interceptors?.forEach { interceptor ->
            addNetworkInterceptor(interceptor)
        }
        build()
    }

    private fun getAppContext(): Context? {
        // Returns null once the context has been collected, and throws if AppContextHolder.init
        // was never called.
        return AppContextHolder.context.get()
    }

    /**
     * Makes the name safe as a file name; if encoding throws, every feed falls back to one shared
     * name.
     */
    private fun encodeCacheName(url: String): String {
        return try {
            URLEncoder.encode(url, "UTF-8")
        } catch (e: Exception) {
            "temp.cache"
        }
    }

    /**
     * Returns null when caching is off, the context is gone, or the file is absent. The file name
     * is built the same way readResponseStream builds it, so changing the version points at a
     * different file.
     */
    private fun readFromCache(): InputStream? {
        if (!feedConfig.cache) return null
        val context = getAppContext() ?: return null
        Logger.i(this, feedName, "Loading from cache...")
        val cacheFilename = md5(getUrlWithVersion())
        val cacheFile = File(context.filesDir, encodeCacheName(cacheFilename))
        if (cacheFile.exists()) {
            return FileInputStream(cacheFile)
        }
        Logger.d(this, feedName, "Cannot find in cache...")
        return null
    }

    /**
     * A negative or unknown id throws NotFoundException inside openRawResource, which is caught
     * here, so the method returns null.
     */
    private fun readFromResource(configCacheResourceId: Int): InputStream? {
        Logger.i(this, feedName, "Loading from resource...")
        val context = getAppContext() ?: return null
        var inputStream: InputStream? = null
        try {
            inputStream = context.getResources().openRawResource(configCacheResourceId)
        } catch (e: Resources.NotFoundException) {
            Logger.w(this, e, feedName, "Can't find resource")
        } catch (e: NullPointerException) {
            Logger.w(this, e, feedName, "Can't find resource")
        }
        return inputStream
    }

    override fun getInputStreamFromDisk(): InputStream? {
        // The cached download wins over the bundled resource.
        return readFromCache() ?: readFromResource(feedConfig.res)
    }

    /**
     * Local time minus server time: a local time of 1_000_500 and a server time of 1_000_000 give
     * 500, meaning the device is ahead. A missing or unparseable Date header gives 0.
     */
    private fun computeServerOffset(response: Response): Long =
        parseServerTime(response)?.let { System.currentTimeMillis() - it } ?: 0

    private fun parseServerTime(response: Response): Long? =
        try {
            response.header("Date")?.let { dateFormat.parse(it)?.time }
        } catch (e: Exception) {
            Logger.e(this, feedName, "httpServerTime: null (Unknown)")
            null
        }

    private fun getConfigVersion(): Int {
        return feedConfig.version
    }

    /**
     * No separator is used, so a url ending in "feed" with version 3 becomes "feed3". Raising the
     * version changes the cache file name and the keys for the stored ETag and Last-Modified
     * values.
     */
    private fun getUrlWithVersion(): String {
        return "${feedConfig.url}${getConfigVersion()}"
    }

    /**
     * On write failure the partial cache file is removed and the error is rethrown.
     */
    private fun readResponseStream(context: Context, response: Response, feedHandler: FeedHandler<*>): InputStream? {
        val cacheUrl = getUrlWithVersion()
        val cacheFilename = md5(cacheUrl)
        // With caching on, the body is first written fully to disk and then reopened, so the
        // caller reads the file and not the network.
        if (feedConfig.cache) {
            val fileToCache = File(context.getFilesDir(), encodeCacheName(cacheFilename))
            try {
                Logger.d(this, feedName, "Written to cache")
                Logger.d(this, feedName, "cacheFilename: ${encodeCacheName(cacheFilename)}")
                val sink = fileToCache.sink().buffer()
                // start calls this only when the body is non-null, so the cast does not meet null.
                sink.writeAll(response.body?.source() as Source)
                sink.close()
                // The validators are stored only after the file is complete. They are keyed by the
                // raw md5 name, which is the key start uses when it reads them back.
                saveLastModified(response, feedHandler, cacheFilename)
                saveEtag(response, feedHandler, cacheFilename)
                return FileInputStream(fileToCache)
            } catch (e: IOException) {
                Logger.e(this, e, feedName, "Failed to load from cache: ")
                fileToCache.delete()
                throw e
            }
        }
        // With caching off, the caller gets the live body stream, which release closes.
        return response.body?.byteStream()
    }

    private fun logHeaders(headers: Headers?) {
        if (headers == null) return
        // Iterates by index, so a header that appears more than once is logged once per value.
        val n = headers.size
        var i = 0
        while (i < n) {
            // Credentials are not written to the log
            val value = if (headers.name(i).equals("Authorization", ignoreCase = true)) "****" else headers.value(i)
            Logger.d(this, feedConfig.feedName, headers.name(i) + " : " + value)
            i++
        }
    }

    private fun saveEtag(response: Response, feedHandler: FeedHandler<*>, md5Url: String) {
        // When the header is absent, any value stored earlier for this key stays in place.
        response.header("ETag")?.let {
            feedHandler.setEtagFor(md5Url, it)
        }
    }

    private fun saveLastModified(response: Response, feedHandler: FeedHandler<*>, md5Url: String) {
        response.header("Last-Modified")?.let {
            feedHandler.setLastModifiedFor(md5Url, it)
        }
    }

    private fun setRequestBody(postData: String, headers: HashMap<String, String>): Unit {
        // The lookup matches the key "Content-Type" exactly. If the key is absent, text/plain is
        // used; if its value cannot be parsed, the body gets a null media type.
        val mediaType = headers["Content-Type"].let {
            if (it != null) it.toMediaTypeOrNull() else "text/plain".toMediaTypeOrNull()
        }
        requestBody = postData.toRequestBody(mediaType)
    }

    /*
     * Runs on the timeout executor thread and cancels the call if it is still running.
     */
    private fun cancelOnTimeout(call: Call, feed: HttpFeed) {
        // The scheduled task is dropped by shutdownNow in start once the call ends, so this runs
        // only while execute is still blocking.
        if (!call.isCanceled()) {
            Logger.e(feed, feed.feedConfig.feedName, "Request timeout :- ${feed.feedConfig.timeoutLoadMs}ms")
            call.cancel()
        }
    }

    /**
     * Builds from the given providerConfig.
     */
    override fun newInstance(providerConfig: FeedConfig): HttpFeed =
        HttpFeed(providerConfig)

    override fun release() {
        Logger.i(this, feedConfig.feedName, "Release")
        // Closing the body ends any stream still reading from it.
        responseBody?.close()
    }

    override fun start(feedHandler: FeedHandler<*>): ProviderResult {
        Logger.i(this, feedConfig.feedName, "start")
        val result = ProviderResult()
        // Without a context, the empty result is returned and no request is made.
        val context = getAppContext() ?: return result

        val cacheUrl = getUrlWithVersion()
        val cacheFilename = md5(cacheUrl)
        val headers = feedConfig.headerBuilder.build()

        // Conditional headers are sent only when a 304 can be answered from disk: either a cached
        // file exists or a fallback resource id is set.
        if (feedConfig.useIfModifiedSinceHeader && feedConfig.cache
            && (File(context.filesDir, encodeCacheName(cacheFilename)).exists()
                    || feedConfig.res >= 0)) {
            feedHandler.getModifiedDateFor(cacheFilename)?.let { headers["If-Modified-Since"] = it }
            feedHandler.getEtagFor(cacheFilename)?.let { headers["If-None-Match"] = it }
        }

        val headersBuilder = Headers.Builder()
        // Only the map's entries become request headers; the metadata headers below are added to
        // the builder alone.
        headers.entries.forEach { headersBuilder.add(it.key, it.value) }

        if(config.includeAppMetaDataInHeader){
            with(headersBuilder) {
                add("AIM-App-Platform", "Android")
                // Non-ASCII characters are removed because OkHttp rejects them in header values,
                // so "Café" is sent as "Caf".
                add("AIM-App-Name", context.getString(R.string.app_name).replace("[^\\x00-\\x7F]".toRegex(), ""))
                add("AIM-App-Version-Name", AppInfo.getVersionName(context).replace("[^\\x00-\\x7F]".toRegex(), ""))
                add("AIM-App-Version-Code", AppInfo.getVersionCode(context).toString())
            }
        }

        // This must come before buildClient, because it can rewrite the timeouts that buildClient
        // reads.
        val url = applyDynamicHost(feedConfig.url)

        client = buildClient()

        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.headers(headersBuilder.build())

        feedConfig.postData?.also {
            setRequestBody(it, headers)
        }

        // When requestBody is null, POST, PUT and PATCH leave the builder's default GET method,
        // while DELETE falls back to a delete with no body.
        when (feedConfig.method) {
            HttpMethod.GET -> requestBuilder.get()
            HttpMethod.HEAD -> requestBuilder.head()
            HttpMethod.POST -> requestBody?.also {
                requestBuilder.post(it)
            }
            HttpMethod.PUT -> requestBody?.also {
                requestBuilder.put(it)
            }
            HttpMethod.DELETE -> requestBody?.also {
                requestBuilder.delete(it)
            } ?: requestBuilder.delete()
            HttpMethod.PATCH -> requestBody?.also {
                requestBuilder.patch(it)
            }
        }
        val request = requestBuilder.build()
        val startTime = Date().time
        val call = client.newCall(request)
        var response: Response? = null

        // If timeoutLoadMs passes first, cancel makes execute throw, and the catch below leaves
        // the result unsuccessful.
        val threadPool = Executors.newScheduledThreadPool(1)
        threadPool.schedule(Runnable { cancelOnTimeout(call, this@HttpFeed) }, feedConfig.timeoutLoadMs, TimeUnit.MILLISECONDS)

        try {
            Logger.i(this, feedConfig.feedName, "#######################################################")
            Logger.i(this, feedConfig.feedName, "Request: ")
            logHeaders(request.headers)
            Logger.i(this, feedConfig.feedName, "Url: $url")
            Logger.i(this, feedConfig.feedName, "Type: " + request.method)
            requestBody?.also {
                Logger.d(this, feedConfig.feedName, "Post data: " + feedConfig.postData)
            }
            Logger.i(this, feedConfig.feedName, "-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-")
            response = call.execute()
            // Stored so that release can close it later.
            responseBody = response.body
            Logger.i(this, feedConfig.feedName, "#######################################################")
            Logger.i(this, feedConfig.feedName, "Response: ")
            Logger.i(this, feedConfig.feedName, "Response code: " + response.code)
            result.responseCode = response.code
            result.responseHeaders = response.headers.toMap()
            logHeaders(response.headers)
            Logger.i(this, feedConfig.feedName, "-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-")

            val endTime = Date().time
            val responseTimeMs = endTime - startTime

            // A success records the response time and any code other than 304 records an error; a
            // 304 changes neither.
            feedConfig.hostType?.also {
                if (response.isSuccessful) {
                    DynamicHostManager.setResponseTime(it, url, responseTimeMs)
                } else if (response.code != 304) {
                    DynamicHostManager.setError(it, url)
                } else {
                    Logger.v(it, feedName, "Response code 304 skipping DynamicHostManager update")
                }
            }

            // For a 304, success means reusing the disk copy. For an error code, the exception
            // carries the code and message, and string() consumes the body to log it.
            if (responseBody == null) {
                Logger.d(this, feedName, "Body is null")

            } else if (response.code == 304) {
                result.successful = true
                result.inputStream = getInputStreamFromDisk()

            } else if (!response.isSuccessful) {
                val errorMessage = "Request was not successful, code: ${response.code} :- ${response.message}"
                result.exception = Exception(errorMessage)

                Logger.e(this, feedName, "Error response: " + responseBody?.string())
            } else {
                result.inputStream = readResponseStream(context, response, feedHandler)
                result.successful = true
            }

            // This runs for every response that reached this point, error codes included.
            result.httpServerOffset = computeServerOffset(response)
            result.httpServerTime = parseServerTime(response)

        } catch (e: Exception) {
            Logger.e(this, e, feedName, "Network Error ${e.localizedMessage}")
        } finally {
            // Stops the timer thread and removes the pending cancel task.
            threadPool.shutdownNow()
        }

        return result
    }
}
